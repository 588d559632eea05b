/*
 * Immutable value holding an album's name, cover URL and song count. Gson reads it from JSON
 * through the serialized key names, and equality compares all three fields. New instances come
 * from copy, or from copyWithDefaults when only some fields should change.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumSummary {
    public static final int STABILITY = 0;

    @SerializedName("name")
    private final String name;

    @SerializedName("cover_url")
    private final String coverUrl;

    @SerializedName("song_count")
    private final int songCount;

    /**
     * Calling getClass on each string throws NullPointerException for null, so neither text field
     * is ever null once constructed.
     */
    public AlbumSummary(String name, String coverUrl, int songCount) {
        name.getClass();
        coverUrl.getClass();
        this.name = name;
        this.coverUrl = coverUrl;
        this.songCount = songCount;
    }

    /**
     * Each set bit of mask takes the summary's own value instead of the argument: bit 1 is name,
     * bit 2 is coverUrl and bit 4 is songCount. For example, mask 6 with name "B" gives name "B"
     * with the summary's cover URL and song count.
     */
    public static AlbumSummary copyWithDefaults(AlbumSummary summary, String name, String coverUrl, int songCount, int mask, Object defaults) {
        if ((mask & 1) != 0) {
            name = summary.name;
        }
        if ((mask & 2) != 0) {
            coverUrl = summary.coverUrl;
        }
        if ((mask & 4) != 0) {
            songCount = summary.songCount;
        }
        return summary.copy(name, coverUrl, songCount);
    }

    /**
     * The componentN getters return the fields in constructor order.
     */
    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.coverUrl;
    }

    public final int component3() {
        return this.songCount;
    }

    public final AlbumSummary copy(String name, String coverUrl, int songCount) {
        name.getClass();
        coverUrl.getClass();
        return new AlbumSummary(name, coverUrl, songCount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlbumSummary)) {
            return false;
        }
        AlbumSummary other = (AlbumSummary) o;
        return Intrinsics.areEqual(this.name, other.name)
                && Intrinsics.areEqual(this.coverUrl, other.coverUrl)
                && this.songCount == other.songCount;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal summaries get equal hashes.
        return Integer.hashCode(this.songCount) + HashUtils.combine(this.name.hashCode() * 31, 31, this.coverUrl);
    }

    @Override
    public String toString() {
        return HashUtils.appendInt(
                BuildHelpers.buildFive("AlbumSummary(name=", this.name, ", coverUrl=", this.coverUrl, ", songCount="),
                this.songCount, ")");
    }

    public final String getName() {
        return this.name;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final int getSongCount() {
        return this.songCount;
    }
}
