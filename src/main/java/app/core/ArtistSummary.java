/*
 * Holds one artist's name, picture URL and song count, filled by Gson from the JSON keys in the
 * annotations. Fields are final, so a change means a new instance from copy or copyWithDefaults;
 * equals, hashCode and toString use all three values.
 */
package app.core;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ArtistSummary {
    public static final int STABILITY = 0;
    @SerializedName("name")
    private final String name;
    @SerializedName("picture_url")
    private final String pictureUrl;
    @SerializedName("song_count")
    private final int songCount;

    /**
     * Bit 2 of i2 set makes pictureUrl null whatever str2 holds; other bits and the marker are
     * ignored, so mask 3 also gives a null URL.
     */
    public ArtistSummary(String str, String str2, int i, int i2, DefaultConstructorMarker marker) {
        this(str, (i2 & 2) != 0 ? null : str2, i);
    }

    public ArtistSummary(String str, String str2, int i) {
        this.name = str;
        this.pictureUrl = str2;
        this.songCount = i;
    }

    // Each set bit of the mask keeps the matching value of the given summary.
    public static ArtistSummary copyWithDefaults(ArtistSummary artistSummary, String str, String str2, int i, int mask, Object obj) {
        // For example, mask 5 keeps the name and song count of artistSummary and takes str2 as the
        // new picture URL; the trailing Object is not read.
        return artistSummary.copy((mask & 1) != 0 ? artistSummary.name : str, (mask & 2) != 0 ? artistSummary.pictureUrl : str2,
                (mask & 4) != 0 ? artistSummary.songCount : i);
    }

    public final ArtistSummary copy(String str, String str2, int i) {
        return new ArtistSummary(str, str2, i);
    }

    public final String component1() {
        return this.name;
    }

    public final String component2() {
        return this.pictureUrl;
    }

    public final int component3() {
        return this.songCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArtistSummary)) {
            return false;
        }
        ArtistSummary artistSummary = (ArtistSummary) obj;
        // Strings compare null-safely, so two summaries with null URLs match when their name and
        // count match.
        return Intrinsics.areEqual(this.name, artistSummary.name) && Intrinsics.areEqual(this.pictureUrl, artistSummary.pictureUrl) && this.songCount == artistSummary.songCount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    @Override
    public int hashCode() {
        // Combines as (hash(name)*31 + hash(url, or 0 when null))*31 + songCount, using the same
        // fields equals compares.
        int hashCode = this.name.hashCode() * 31;
        String str = this.pictureUrl;
        return Integer.hashCode(this.songCount) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public String toString() {
        String str = this.name;
        String str2 = this.pictureUrl;
        int i = this.songCount;
        return HashUtils.appendAndBuild(StringBuilders.of("ArtistSummary(name=", str, ", pictureUrl=", str2, ", songCount="), i, ")");
    }
}
