/*
 * Holds an artist detail reply mapped by Gson, made of a success flag, an artist that must not be
 * null and a song list that may be null. The constructor and copy reject a null artist, while
 * songs may stay null. Several getters return the same field under different names. equals,
 * hashCode and toString cover all three fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArtistDetailResponse {
    public static final int DEFAULT_STATUS = 0;
    @SerializedName("success")
    private final boolean success;
    @SerializedName("artist")
    private final ArtistDetail artist;
    @SerializedName("songs")
    private final List<ApiSong> songs;

    public ArtistDetailResponse(boolean success, ArtistDetail artist, List<ApiSong> songs) {
        // Calling getClass throws a NullPointerException when artist is null, so a null artist
        // fails here.
        artist.getClass();
        this.success = success;
        this.artist = artist;
        this.songs = songs;
    }
    public ArtistDetailResponse(boolean success, ArtistDetail artist, List songs, int mask, DefaultConstructorMarker marker) {
        // Only bit 4 of mask is checked, and it replaces songs with null; success and artist
        // always come from the arguments.
        this(success, artist, (mask & 4) != 0 ? null : songs);
    }
    // Data Class Copy
    public static ArtistDetailResponse copyWithDefaults(ArtistDetailResponse self, boolean success, ArtistDetail artist, List songs, int mask, Object unused) {
        // Each set mask bit keeps the current value instead of the argument; for example, mask 5
        // keeps success and songs and takes only the new artist.
        return self.copy((mask & 1) != 0 ? self.success : success, (mask & 2) != 0 ? self.artist : artist, (mask & 4) != 0 ? self.songs : songs);
    }
    public final ArtistDetailResponse copy(boolean success, ArtistDetail artist, List<ApiSong> songs) {
        artist.getClass();
        return new ArtistDetailResponse(success, artist, songs);
    }
    public final List<ApiSong> getSongs() {
        return this.songs;
    }
    public final List<ApiSong> getSongList() {
        return this.songs;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistDetailResponse)) {
            return false;
        }
        ArtistDetailResponse that = (ArtistDetailResponse) other;
        if (this.success != that.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
        }
        return Intrinsics.areEqual(this.songs, that.songs);
    }
    public final boolean isSuccess() {
        return this.success;
    }
    @Override
    public int hashCode() {
        // A null songs list hashes as 0, while artist is hashed without a null check.
        return ((((Boolean.hashCode(this.success) * 31) + this.artist.hashCode()) * 31) + (this.songs == null ? 0 : this.songs.hashCode()));
    }
    public final boolean getSuccess() {
        return this.success;
    }
    public final ArtistDetail getArtist() {
        return this.artist;
    }

    @Override
    public String toString() {
        boolean success = this.success;
        ArtistDetail artist = this.artist;
        List<ApiSong> songs = this.songs;
        return HashUtils.appendListAndClose(new StringBuilder("ArtistDetailResponse(success=").append(success).append(", artist=").append(artist).append(", songs="), songs, ")");
    }
    public final ArtistDetail getArtistInfo() {
        return this.artist;
    }
}
