/*
 * Immutable holder of a song title and artist, a list of lines, an active index and isPlaying and
 * loading flags. equals, hashCode and toString cover all six fields. The three-argument
 * constructor and copy$default take a bit mask that picks which arguments fall back to defaults or
 * to the current values.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class LyricsState {
    public final int activeIndex;
    public final boolean isPlaying;
    public final boolean loading;
    public final List lines;
    public final String songArtist;
    public final String songTitle;

    public LyricsState(String str, String str2, List list, int i, boolean z, boolean z2) {
        // Null title or artist throws NullPointerException; lines is not checked here.
        str.getClass();
        str2.getClass();
        this.songTitle = str;
        this.songArtist = str2;
        this.lines = list;
        this.activeIndex = i;
        this.isPlaying = z;
        this.loading = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricsState)) {
            return false;
        }
        LyricsState lyricsState = (LyricsState) obj;
        return Intrinsics.areEqual(this.songTitle, lyricsState.songTitle) && Intrinsics.areEqual(this.songArtist, lyricsState.songArtist) && Intrinsics.areEqual(this.lines, lyricsState.lines) && this.activeIndex == lyricsState.activeIndex && this.isPlaying == lyricsState.isPlaying && this.loading == lyricsState.loading;
    }

    public final int hashCode() {
        // Combines title, artist, lines, activeIndex, isPlaying and loading in that order with
        // factor 31, the same fields equals compares.
        int iCombineInt = HashUtil.combineInt(this.activeIndex, BuildHelpers.combineListHash(HashUtils.combine(this.songTitle.hashCode() * 31, 31, this.songArtist), 31, this.lines), 31);
        return Boolean.hashCode(this.loading) + HashUtils2.combineBoolean(iCombineInt, 31, this.isPlaying);
    }

    public final String toString() {
        StringBuilder sbBuildFive = BuildHelpers.buildFive("LyricsState(songTitle=", this.songTitle, ", songArtist=", this.songArtist, ", lines=");
        sbBuildFive.append(this.lines);
        sbBuildFive.append(", activeIndex=");
        sbBuildFive.append(this.activeIndex);
        sbBuildFive.append(", isPlaying=");
        sbBuildFive.append(this.isPlaying);
        sbBuildFive.append(", loading=");
        sbBuildFive.append(this.loading);
        sbBuildFive.append(")");
        return sbBuildFive.toString();
    }

    public LyricsState(String str, String str2, int i) {
        // Bits 1 and 2 blank the title and artist; lines start empty and activeIndex at -1.
        // isPlaying and loading are true unless bits 16 or 32 are set; for example i = 3 gives two
        // empty strings and both flags true.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, EmptyList.INSTANCE, -1, (i & 16) == 0, (i & 32) == 0);
    }

    /**
     * Title and artist are always kept; set bits 4, 8, 16 and 32 keep the current lines,
     * activeIndex, isPlaying and loading. A clear bit 32 makes loading false. Example: mask 56
     * keeps index and both flags and takes the new list.
     */
    public static LyricsState copy$default(LyricsState lyricsState, List list, int i, boolean z, int i2) {
        String str = lyricsState.songTitle;
        String str2 = lyricsState.songArtist;
        List list2 = (i2 & 4) != 0 ? lyricsState.lines : list;
        int i3 = (i2 & 8) != 0 ? lyricsState.activeIndex : i;
        boolean z2 = (i2 & 16) != 0 ? lyricsState.isPlaying : z;
        boolean z3 = (i2 & 32) != 0 ? lyricsState.loading : false;
        lyricsState.getClass();
        str.getClass();
        str2.getClass();
        // Null lines passed with bit 4 clear throws here.
        list2.getClass();
        return new LyricsState(str, str2, list2, i3, z2, z3);
    }
}
