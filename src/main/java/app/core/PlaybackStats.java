/*
 * Immutable value holding playback figures: cache speed, buffer length, dropped frames and decoder
 * as display strings, plus a raw byte count. equals compares every field and toString prints every
 * field, so two snapshots with the same text and count compare equal. The short constructor fills
 * in zeroed display defaults.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;
public final class PlaybackStats {
    public final boolean isVisible;
    public final String cacheSpeed;
    public final String bufferSeconds;
    public final String droppedFrames;
    public final String decoder;
    public final long fwBytesRaw;

    public PlaybackStats(String cacheSpeed, String bufferSeconds, String droppedFrames, String decoder, long fwBytesRaw) {
        // Throws NullPointerException when droppedFrames is null; the other strings are not
        // checked.
        droppedFrames.getClass();
        // Every instance is visible, because no constructor takes this flag.
        isVisible = true;
        this.cacheSpeed = cacheSpeed;
        this.bufferSeconds = bufferSeconds;
        this.droppedFrames = droppedFrames;
        this.decoder = decoder;
        this.fwBytesRaw = fwBytesRaw;
    }

    /**
     * Builds the zeroed defaults. Bit 32 of mask discards fwBytesRaw, so mask 32 gives 0 while
     * mask 0 keeps the count that was passed.
     */
    public PlaybackStats(long fwBytesRaw, int mask) {
        this("0 KB/s", "0s", "0", "Auto", (mask & 32) != 0 ? 0L : fwBytesRaw);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackStats)) return false;
        PlaybackStats that = (PlaybackStats) other;
        boolean ok = this.isVisible == that.isVisible;
        return ok && Intrinsics.areEqual(this.cacheSpeed, that.cacheSpeed)
                && Intrinsics.areEqual(this.bufferSeconds, that.bufferSeconds)
                && Intrinsics.areEqual(this.droppedFrames, that.droppedFrames)
                && Intrinsics.areEqual(this.decoder, that.decoder)
                && this.fwBytesRaw == that.fwBytesRaw;
    }

    @Override
    public final int hashCode() {
        int isVisibleHash = Boolean.hashCode(this.isVisible) * 31;
        int cacheSpeedHash = HashUtils.combine(isVisibleHash, 31, this.cacheSpeed);
        // The byte count is added after the string fields are folded, not multiplied into them.
        return Long.hashCode(this.fwBytesRaw) + HashUtils.combine(HashUtils.combine(HashUtils.combine(cacheSpeedHash, 31, this.bufferSeconds), 31, this.droppedFrames), 31, this.decoder);
    }

    @Override
    public final String toString() {
        // The printed label is MPVStats rather than the class name.
        StringBuilder sb = new StringBuilder("MPVStats(isVisible=");
        sb.append(this.isVisible);
        sb.append(", cacheSpeed=");
        sb.append(this.cacheSpeed);
        sb.append(", bufferSeconds=");
        BuildHelpers.appendStringsFour(sb, this.bufferSeconds, ", droppedFrames=", this.droppedFrames, ", decoder=");
        sb.append(this.decoder);
        sb.append(", fwBytesRaw=");
        sb.append(this.fwBytesRaw);
        sb.append(")");
        return sb.toString();
    }
}
