/*
 * Appends byte ranges to a growable array only while enabled is set; position is the count of
 * bytes written and the next write offset.
 */
package app.core;

import java.util.Arrays;

public final class GrowableByteBuffer {
    public static final byte[] START_CODE = {0, 0, 1};
    public byte[] buffer;
    public boolean enabled;
    public int position;

    /**
     * The range copied is bArr from i up to, but not including, i2.
     */
    public final void append(byte[] bArr, int i, int i2) {
        if (this.enabled) {
            int i3 = i2 - i;
            byte[] bArr2 = this.buffer;
            int length = bArr2.length;
            int i4 = this.position + i3;
            if (length < i4) {
                // Doubling the needed size leaves spare room; position 10 plus 6 bytes into a
                // 12-byte array allocates 32.
                bArr2 = Arrays.copyOf(bArr2, i4 * 2);
                this.buffer = bArr2;
            }
            System.arraycopy(bArr, i, bArr2, this.position, i3);
            this.position += i3;
        }
    }
}
