package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson-mapped album lookup response (MusicApi.findPlaylist). album and songs may be null. The
 * success getters return the one "success" flag, and getList returns the same songs list as
 * getSongs, under the names the callers use.
 */
public final class SongListResponse {
    @SerializedName("success")
    private final boolean success;
    @SerializedName("album")
    private final AlbumSummary album;
    @SerializedName("songs")
    private final List<ApiSong> songs;

    public SongListResponse(boolean success, AlbumSummary album, List<ApiSong> songs) {
        this.success = success;
        this.album = album;
        this.songs = songs;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final boolean isSuccessful() {
        return this.success;
    }

    public final AlbumSummary getAlbum() {
        return this.album;
    }

    public final List<ApiSong> getSongs() {
        return this.songs;
    }

    public final List<ApiSong> getList() {
        return this.songs;
    }
}
