package app.core;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    @Override
    public final void write(int i) {
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    /**
     * All bytes are discarded, but a null array still throws.
     */
    @Override
    public final void write(byte[] bArr) {
        bArr.getClass();
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        // The range from i to i plus i2 is still checked against the array length.
        com.google.common.base.Preconditions.checkPositionIndexes(i, i2 + i, bArr.length);
    }
}
