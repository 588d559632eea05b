/*
 * Immutable lyric record whose four fields Gson maps from the JSON keys id, name, lyric and
 * tlyric, with value-style copy, equals, hashCode and toString. parseLyrics and parseTlyrics turn
 * the lyric and the tlyric text into LyricLine lists: each line's first timestamp becomes a
 * millisecond time, lines without one or with blank text are dropped, and the result is sorted by
 * time. Null or blank text gives an empty list.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 歌词数据类
 */
public final class LyricData {
    public static final int STABILITY;
    @SerializedName("id")
    private final long id;
    @SerializedName("name")
    private final String name;
    @SerializedName("lyric")
    private final String lyric;
    @SerializedName("tlyric")
    private final String tlyric;

    static {
        STABILITY = 0;
    }

    public LyricData() {
        // Mask 15 sets all four default bits, so id becomes 0 and the three strings null.
        this(0L, null, null, null, 15, null);
    }

    // Bits of mask mark the arguments that take their default value
    public LyricData(long id, String name, String lyric, String tlyric, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, 2 is name, 4 is lyric, 8 is tlyric; for example mask 6 keeps the given id
        // and tlyric but sets name and lyric to null.
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : lyric,
                (mask & 8) != 0 ? null : tlyric);
    }

    public LyricData(long id, String name, String lyric, String tlyric) {
        this.id = id;
        this.name = name;
        this.lyric = lyric;
        this.tlyric = tlyric;
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLyric() {
        return this.lyric;
    }

    public final String getTlyric() {
        return this.tlyric;
    }

    // Each line looks like [mm:ss.xx]text; the timestamp is converted to milliseconds
    public final List<LyricLine> parseLyrics() {
        // A null lyric is treated as empty text, so the blank check below returns the empty list
        // for it.
        String lyricText = this.lyric;
        if (lyricText == null) {
            lyricText = "";
        }
        if (StringsKt.isBlank(lyricText)) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList();
        // Two-digit minutes, two-digit seconds, two or three fraction digits in brackets, then the
        // rest of the line as text.
        Pattern pattern = Pattern.compile("\\[(\\d{2}):(\\d{2})\\.(\\d{2,3})\\](.*)");
        pattern.getClass();
        for (String line : (List<String>) StringsKt.lines(lyricText)) {
            line.getClass();
            Matcher matchResult = pattern.matcher(line);
            matchResult.getClass();
            // The Matcher only supplies its pattern; the match comes from Regex.find, which takes
            // the first occurrence anywhere in the line, not only at its start.
            MatchResult match = new Regex(matchResult.pattern()).find(line, 0);
            if (match != null) {
                String minutes = (String) match.getGroupValues().get(1);
                String seconds = (String) match.getGroupValues().get(2);
                String ms = (String) match.getGroupValues().get(3);
                String text = (String) match.getGroupValues().get(4);
                int minStr = Integer.parseInt(minutes);
                int minInt = minStr * 60000;
                int secInt = minInt + (Integer.parseInt(seconds) * 1000);
                // The fraction is right-padded to three digits: "[01:23.45]" gives 60000 + 23000 +
                // 450 = 83450, while ".456" would add 456.
                int msInt = secInt + Integer.parseInt(StringsKt.take(StringsKt.padEnd(ms, 3, '0'), 3));
                // Timestamp-only lines with blank text are skipped; the kept text is trimmed.
                if (!StringsKt.isBlank(text)) {
                    result.add(new LyricLine(msInt, StringsKt.trim(text).toString()));
                }
            }
        }
        // Returns a new list ordered by ascending time; lines with equal times stay in their
        // original order.
        return CollectionsKt.sortedWith(result, new LyricLineComparator());
    }

    // Same line format as parseLyrics, applied to the translated lyric
    public final List<LyricLine> parseTlyrics() {
        // Null and blank translated text both give the empty list.
        String str = this.tlyric;
        if (str == null || StringsKt.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        ArrayList result = new ArrayList();
        Pattern pattern = Pattern.compile("\\[(\\d{2}):(\\d{2})\\.(\\d{2,3})\\](.*)");
        pattern.getClass();
        for (String line : (List<String>) StringsKt.lines(this.tlyric)) {
            line.getClass();
            Matcher matchResult = pattern.matcher(line);
            matchResult.getClass();
            MatchResult match = new Regex(matchResult.pattern()).find(line, 0);
            if (match != null) {
                String minutes = (String) match.getGroupValues().get(1);
                String seconds = (String) match.getGroupValues().get(2);
                String ms = (String) match.getGroupValues().get(3);
                String text = (String) match.getGroupValues().get(4);
                int minStr = Integer.parseInt(minutes);
                int minInt = minStr * 60000;
                int secInt = minInt + (Integer.parseInt(seconds) * 1000);
                int msInt = secInt + Integer.parseInt(StringsKt.take(StringsKt.padEnd(ms, 3, '0'), 3));
                if (!StringsKt.isBlank(text)) {
                    result.add(new LyricLine(msInt, StringsKt.trim(text).toString()));
                }
            }
        }
        // Sorted by ascending time with the same ordering as parseLyrics.
        return CollectionsKt.sortedWith(result, new TlyricLineComparator());
    }

    /**
     * Returns the same value as getId; the other Raw getters below likewise mirror their plain
     * getters.
     */
    public final long getIdRaw() {
        return this.id;
    }

    public final String getNameRaw() {
        return this.name;
    }

    public final String getLyricRaw() {
        return this.lyric;
    }

    public final String getTlyricRaw() {
        return this.tlyric;
    }

    public final LyricData copy(long id, String name, String lyric, String tlyric) {
        return new LyricData(id, name, lyric, tlyric);
    }

    /**
     * Each set bit in i keeps the source's value for that field; for example i = 13 (1 + 4 + 8)
     * keeps id, lyric and tlyric, and only name takes the passed argument.
     */
    public static LyricData copyDefault(LyricData source, long id, String name, String lyric, String tlyric, int i, Object obj) {
        if ((i & 1) != 0) {
            id = source.id;
        }
        if ((i & 2) != 0) {
            name = source.name;
        }
        if ((i & 4) != 0) {
            lyric = source.lyric;
        }
        if ((i & 8) != 0) {
            tlyric = source.tlyric;
        }
        return source.copy(id, name, lyric, tlyric);
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        String lyric = this.lyric;
        String tlyric = this.tlyric;
        StringBuilder sb = new StringBuilder("LyricData(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        BuildHelpers.appendStringsFour(sb, ", lyric=", lyric, ", tlyric=", tlyric);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Folds the four fields with factor 31, starting from Long.hashCode(id); each null string
        // adds 0.
        return (((((Long.hashCode(this.id) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.lyric == null ? 0 : this.lyric.hashCode())) * 31) + (this.tlyric != null ? this.tlyric.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricData)) {
            return false;
        }
        LyricData that = (LyricData) obj;
        // All four fields must match; the string comparisons treat two nulls as equal.
        if (this.id != that.id || !Intrinsics.areEqual(this.name, that.name) || !Intrinsics.areEqual(this.lyric, that.lyric) || !Intrinsics.areEqual(this.tlyric, that.tlyric)) {
            return false;
        }
        return true;
    }
}
