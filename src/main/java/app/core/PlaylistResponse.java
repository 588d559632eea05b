package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of songs (ApiService.getAlbumSongs, getRandomSongs, getSongsCollection, getMusic;
 * MusicApi.getAllSongs, getRandomSongs, getLatestSongs, searchAll). Gson reads the SerializedName
 * keys; a missing key stays null, so callers that test `success != false` take a missing flag as
 * success. The song getters all return the one "songs" list under the names the callers use.
 */
public final class PlaylistResponse {
    @SerializedName("success")
    private final Boolean success;

    @SerializedName("songs")
    private final List<ApiSong> songs;

    public PlaylistResponse(Boolean success, List<ApiSong> songs) {
        this.success = success;
        this.songs = songs;
    }

    public final Boolean getSuccess() {
        return this.success;
    }

    public final Boolean isSuccessful() {
        return this.success;
    }

    public final Boolean hasSongs() {
        return this.success;
    }

    public final List<ApiSong> getData() {
        return this.songs;
    }

    public final List<ApiSong> getSongs() {
        return this.songs;
    }

    public final List<ApiSong> getItems() {
        return this.songs;
    }

    public final List<ApiSong> getSongList() {
        return this.songs;
    }
}
