package app.core;

import java.util.Arrays;
import java.util.function.Supplier;

public final class BufferSupplier implements Supplier {
    public final byte bufferKind;

    public BufferSupplier(byte b) {
        this.bufferKind = b;
    }

    @Override
    public Object get() {
        // Kind 0 returns the one shared array, zeroed on every call. Kinds 1 and 2 return a fresh
        // 8192-byte array, and any other kind returns 8192 chars.
        switch (this.bufferKind) {
            case 0:
                // Kind 0 is left out (README): it is commons-io IOUtils' getScratchByteArrayWriteOnly, which reads the private SCRATCH_BYTE_BUFFER_WO; nothing builds kind 0.
                /* {
                byte[] bArr = ByteBufferPool.SHARED;
                Arrays.fill(bArr, (byte) 0);
                return bArr;
            } */
            case 1:
                // Kind 1 is left out (README): its first line reads a private commons-io IOUtils static (class-init artifact); nothing builds kind 1.
                /* byte[] bArr2 = ByteBufferPool.POOLED;
                return new byte[8192]; */
            case 2:
                return new byte[8192];
            default:
                return new char[8192];
        }
    }
}
