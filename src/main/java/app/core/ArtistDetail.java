/*
 * Immutable artist record: a name, a song count and a list of album names, mapped to JSON keys
 * "name", "song_count" and "albums" through Gson field annotations. The constructor and copy
 * reject a null name or album list. copyDefault picks each value from either the arguments or an
 * existing instance and then goes through copy. equals compares all three fields. getLabel,
 * getSongCountValue and getAlbumNames return the same fields as getName, getSongCount and
 * getAlbums.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistDetail {
    public static final int STABILITY = 8;
    @SerializedName("albums")
    private final List<String> albums;
    @SerializedName("name")
    private final String name;
    @SerializedName("song_count")
    private final int songCount;

    public ArtistDetail(String name, int songCount, List<String> albums) {
        // getClass throws NullPointerException on null, so a null name or album list fails here,
        // before any field is assigned.
        name.getClass();
        albums.getClass();
        this.name = name;
        this.songCount = songCount;
        this.albums = albums;
    }

    /**
     * Each set bit in mask keeps the receiver's own value instead of the argument: 1 is the name,
     * 2 the song count, 4 the albums. For example, mask 5 keeps the receiver's name and albums and
     * takes i as the new song count.
     */
    public static ArtistDetail copyDefault(ArtistDetail receiver, String str, int i, List list, int mask, Object obj) {
        String str2;
        if ((mask & 1) != 0) {
            str2 = receiver.name;
        } else {
            str2 = str;
        }
        if ((mask & 2) != 0) {
            i = receiver.songCount;
        }
        if ((mask & 4) != 0) {
            list = receiver.albums;
        }
        return receiver.copy(str2, i, list);
    }

    public final ArtistDetail copy(String name, int songCount, List<String> albums) {
        name.getClass();
        albums.getClass();
        return new ArtistDetail(name, songCount, albums);
    }

    public final String getName() {
        return this.name;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    public final List<String> getAlbums() {
        return this.albums;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistDetail)) {
            return false;
        }
        ArtistDetail detail = (ArtistDetail) other;
        if (!Intrinsics.areEqual(this.name, detail.name)) {
            return false;
        }
        if (this.songCount != detail.songCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.albums, detail.albums)) {
            return false;
        }
        return true;
    }

    public final String getLabel() {
        return this.name;
    }

    public final int getSongCountValue() {
        return this.songCount;
    }

    public final List<String> getAlbumNames() {
        return this.albums;
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        // The name hash is scaled by 31 and the song count is folded in through HashUtil.combine;
        // the albums hash is added last.
        int combined = HashUtil.combine(this.songCount, nameHash, 31);
        return this.albums.hashCode() + combined;
    }

    @Override
    public String toString() {
        String name = this.name;
        int songCount = this.songCount;
        List<String> albums = this.albums;
        return TextTail.append(TextConcat.withInt(songCount, "ArtistDetail(name=", name, ", songCount=", ", albums="), albums, ")");
    }
}
