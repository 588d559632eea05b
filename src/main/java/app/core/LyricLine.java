/*
 * Immutable, serializable lyric line that pairs a millisecond timestamp with its text.
 * SerializedName fixes the Gson field names, equality covers both fields, and formatTime turns the
 * timestamp into a minutes:seconds label.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/**
 * 歌词行数据类
 */
public final class LyricLine implements Serializable {
    public static final int ZERO_TIME_MS = 0;
    @SerializedName("timeMs")
    private final long timeMs;
    @SerializedName("text")
    private final String text;

    public LyricLine(long timestamp, String lyricText) {
        this.timeMs = timestamp;
        this.text = lyricText;
    }

    public final String formatTime() {
        // Truncates to whole seconds and never wraps minutes at 60, so 125500 ms gives 02:05 and
        // 6000000 ms gives 100:00.
        long totalSeconds = this.timeMs / 1000L;
        return String.format("%02d:%02d", totalSeconds / 60L, totalSeconds % 60L);
    }

    public final long component1() {
        return this.timeMs;
    }

    public final String component2() {
        return this.text;
    }

    public final LyricLine copy(long timestamp, String lyricText) {
        return new LyricLine(timestamp, lyricText);
    }

    // 掩码中置位的参数沿用原对象的值
    public static LyricLine copy$default(LyricLine line, long timestamp, String lyricText, int mask, Object marker) {
        // Bit 1 of mask keeps timeMs and bit 2 keeps text; for example mask 2 returns a line with
        // the given timestamp and the original text.
        return line.copy((mask & 1) != 0 ? line.timeMs : timestamp, (mask & 2) != 0 ? line.text : lyricText);
    }

    public String toString() {
        return "LyricLine(timeMs=" + this.timeMs + ", text=" + this.text + ")";
    }

    public int hashCode() {
        return Long.hashCode(this.timeMs) * 31 + this.text.hashCode();
    }

    public boolean equals(Object object) {
        block3:
        {
            block2:
            {
                if (this != object) break block2;
                return true;
            }
            if (object instanceof LyricLine) break block3;
            return false;
        }
        if (this.timeMs != ((LyricLine) object).timeMs) return false;
        // Two null texts compare as equal here.
        if (!Intrinsics.areEqual(this.text, ((LyricLine) object).text)) return false;
        return true;
    }

    public final long getTimeMs() {
        return this.timeMs;
    }

    public final String getText() {
        return this.text;
    }
}
