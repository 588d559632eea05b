package app.core;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The "data" object of a playlist detail response (MusicApi.fetchUrl): the playlist's songs, which
 * callers hand to TrackMapper.toSongs.
 */
public final class PlaylistData {
    @SerializedName("songs")
    private final List<ApiPlaylistSong> songs;

    public PlaylistData(List<ApiPlaylistSong> songs) {
        this.songs = songs;
    }

    public final List<ApiPlaylistSong> getSongs() {
        return this.songs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof PlaylistData) && Intrinsics.areEqual(this.songs, ((PlaylistData) obj).songs);
    }

    @Override
    public int hashCode() {
        return this.songs == null ? 0 : this.songs.hashCode();
    }

    @Override
    public String toString() {
        return "PlaylistData(songs=" + this.songs + ')';
    }
}
