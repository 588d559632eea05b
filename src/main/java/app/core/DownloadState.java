/*
 * Immutable value holding download progress, a label, three byte counters and an extracting flag,
 * with equals, hashCode and toString built from all six fields. The constructor takes a bit mask
 * in place of the flag: the mask zeroes chosen long arguments and also decides extracting, so
 * callers never pass extracting directly.
 */
package app.core;

public final class DownloadState implements ComposeModifier {
    public final float progress;
    public final String label;
    public final long downloadedBytes;
    public final long totalBytes;
    public final long bytesPerSec;
    public final boolean extracting;

    // Bits in defaultMask mark the arguments that fall back to their default value.
    public DownloadState(float progress, String label, long downloadedBytes, long totalBytes, long bytesPerSec, int defaultMask) {
        // Bit 4 zeroes downloadedBytes, bit 8 zeroes totalBytes and bit 16 zeroes bytesPerSec.
        // Bits 1 and 2 are not read, so progress and label are always kept as given. For example,
        // mask 24 keeps downloadedBytes but zeroes the other two.
        if ((defaultMask & 4) != 0) {
            downloadedBytes = 0;
        }
        if ((defaultMask & 8) != 0) {
            totalBytes = 0;
        }
        if ((defaultMask & 16) != 0) {
            bytesPerSec = 0;
        }
        this.progress = progress;
        this.label = label;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.bytesPerSec = bytesPerSec;
        // extracting is true unless bit 32 is set, so mask 0 gives true and mask 32 gives false.
        this.extracting = (defaultMask & 32) == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadState)) return false;
        DownloadState that = (DownloadState) other;
        // Float.compare counts NaN as equal to itself and 0.0 as different from -0.0. areEqual
        // allows label to be null on either side.
        return Float.compare(progress, that.progress) == 0
            && kotlin.jvm.internal.Intrinsics.areEqual(label, that.label)
            && downloadedBytes == that.downloadedBytes
            && totalBytes == that.totalBytes
            && bytesPerSec == that.bytesPerSec
            && extracting == that.extracting;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order that equals checks them, passing 31 to each helper,
        // and extracting's hash is added last.
        int result = HashHelpers.mixString(Float.hashCode(progress) * 31, 31, label);
        result = DataClassHelpers.mixLong(downloadedBytes, result, 31);
        result = DataClassHelpers.mixLong(totalBytes, result, 31);
        result = DataClassHelpers.mixLong(bytesPerSec, result, 31);
        return Boolean.hashCode(extracting) + result;
    }

    @Override
    public String toString() {
        // The text starts with Downloading rather than the class name.
        StringBuilder builder = new StringBuilder("Downloading(progress=");
        builder.append(progress);
        builder.append(", label=");
        builder.append(label);
        builder.append(", downloadedBytes=");
        builder.append(downloadedBytes);
        // The helper gets the totalBytes label, its value and the next label, and bytesPerSec's
        // value is appended right after.
        DataClassHelpers.appendLong(builder, ", totalBytes=", totalBytes, ", bytesPerSec=");
        return builder.append(bytesPerSec).append(", extracting=").append(extracting).append(")").toString();
    }
}
