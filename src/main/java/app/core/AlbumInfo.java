/*
 * Immutable value with final fields for an album's name, cover URL, artist list and song count,
 * mapped to JSON keys by Gson's SerializedName annotations. Each field has two getters that return
 * the same value. copy builds a new instance from four explicit values, and copyWithDefaults uses
 * a bit mask to choose, field by field, between a passed value and the original's. equals,
 * hashCode and toString compare, hash and print all four fields.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;

public final class AlbumInfo {
    public static final int STABILITY = 8;
    @SerializedName("artists")
    private final List<String> artists;
    @SerializedName("cover_url")
    private final String coverUrl;
    @SerializedName("name")
    private final String name;
    @SerializedName("song_count")
    private final int songCount;

    /**
     * Bit 1 of i2 keeps the original name, bit 2 the coverUrl, bit 4 the artists and bit 8 the
     * songCount; a cleared bit uses the passed argument instead. Example: i2 = 5 keeps name and
     * artists from albumInfo and takes str2 and i as the new cover URL and song count.
     */
    public static AlbumInfo copyWithDefaults(AlbumInfo albumInfo, String str, String str2, List list, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = albumInfo.name;
        }
        if ((i2 & 2) != 0) {
            str2 = albumInfo.coverUrl;
        }
        if ((i2 & 4) != 0) {
            list = albumInfo.artists;
        }
        if ((i2 & 8) != 0) {
            i = albumInfo.songCount;
        }
        return albumInfo.copy(str, str2, list, i);
    }

    public final String getName() {
        return this.name;
    }

    public final String getDisplayName() {
        return this.name;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getCoverUrlValue() {
        return this.coverUrl;
    }

    public final List<String> getArtists() {
        return this.artists;
    }

    public final List<String> getArtistList() {
        return this.artists;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    public final int getSongCountValue() {
        return this.songCount;
    }

    public AlbumInfo(String name, String coverUrl, List<String> artists, int songCount) {
        this.name = name;
        this.coverUrl = coverUrl;
        this.artists = artists;
        this.songCount = songCount;
    }

    /**
     * When bit 4 of i2 is set, the list argument is ignored and artists becomes the empty list, so
     * i2 = 4 with a null list still gives a non-null, empty artist list; other bits change nothing
     * here.
     */
    public AlbumInfo(String str, String str2, List list, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, str2, (i2 & 4) != 0 ? EmptyList.INSTANCE : list, i);
    }

    /**
     * Joins artists with ", " and no prefix or suffix; the limit -1 means no truncation, so "..."
     * is never appended, and the null transform uses each element's toString. Example: ["A", "B"]
     * gives "A, B".
     */
    public final String joinArtists() {
        return CollectionsKt.joinToString(this.artists, ", ", "", "", -1, "...", null);
    }

    public final AlbumInfo copy(String name, String coverUrl, List<String> artists, int songCount) {
        return new AlbumInfo(name, coverUrl, artists, songCount);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlbumInfo)) {
            return false;
        }
        AlbumInfo albumInfo = (AlbumInfo) obj;
        // Intrinsics.areEqual is null-safe and delegates to equals, so the artist lists compare
        // element by element, while songCount compares by value.
        return Intrinsics.areEqual(this.name, albumInfo.name) && Intrinsics.areEqual(this.coverUrl, albumInfo.coverUrl) && Intrinsics.areEqual(this.artists, albumInfo.artists) && this.songCount == albumInfo.songCount;
    }

    public int hashCode() {
        // Combines the same four fields that equals uses with the usual 31 multiplier; hashCode is
        // called directly on name, coverUrl and artists, so those must be non-null here.
        return (((((this.name.hashCode() * 31) + this.coverUrl.hashCode()) * 31) + this.artists.hashCode()) * 31) + Integer.hashCode(this.songCount);
    }

    public String toString() {
        return "AlbumInfo(name=" + this.name + ", coverUrl=" + this.coverUrl + ", artists=" + this.artists + ", songCount=" + this.songCount + ")";
    }
}
