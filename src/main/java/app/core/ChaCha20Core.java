/*
 * Computes HChaCha20: a 32-byte key and 16-byte input become little-endian words, fill a 16-word
 * state after four constant words, are mixed by twenty ChaCha rounds, and words 0 to 3 and 12 to
 * 15 come back as 32 bytes, with no feed-forward addition of the input state.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChaCha20Core {
    /**
     * Sixteen bytes become four little-endian words for state positions 0 to 3.
     */
    public static final int[] CONSTANTS = toIntArray(new byte[]{101, 120, 112, 97, 110, 100, 32, 51, 50, 45, 98, 121, 116, 101, 32, 107});

    public static void chachaRounds(int[] iArr) {
        // Ten passes of four column and four diagonal quarter rounds give twenty rounds, mutating
        // the array in place.
        for (int i = 0; i < 10; i++) {
            quarterRound(iArr, 0, 4, 8, 12);
            quarterRound(iArr, 1, 5, 9, 13);
            quarterRound(iArr, 2, 6, 10, 14);
            quarterRound(iArr, 3, 7, 11, 15);
            quarterRound(iArr, 0, 5, 10, 15);
            quarterRound(iArr, 1, 6, 11, 12);
            quarterRound(iArr, 2, 7, 8, 13);
            quarterRound(iArr, 3, 4, 9, 14);
        }
    }

    public static void quarterRound(int[] iArr, int i, int i2, int i3, int i4) {
        iArr[i] = iArr[i] + iArr[i2];
        int d = iArr[i] ^ iArr[i4];
        // Java masks shift distances to five bits, so >>> -16 is >>> 16 and this is a left
        // rotation by 16; likewise -12 pairs >>> 20 with << 12.
        iArr[i4] = (d >>> (-16)) | (d << 16);
        iArr[i3] = iArr[i3] + iArr[i4];
        int b = iArr[i2] ^ iArr[i3];
        iArr[i2] = (b >>> (-12)) | (b << 12);
        iArr[i] = iArr[i] + iArr[i2];
        d = iArr[i4] ^ iArr[i];
        iArr[i4] = (d >>> (-8)) | (d << 8);
        iArr[i3] = iArr[i3] + iArr[i4];
        b = iArr[i2] ^ iArr[i3];
        iArr[i2] = (b >>> (-7)) | (b << 7);
    }

    public static int[] toIntArray(byte[] bArr) {
        // Only lengths divisible by four convert: 32 bytes give 8 words, 16 give 4.
        if (bArr.length % 4 == 0) {
            IntBuffer asIntBuffer = ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
            int[] iArr = new int[asIntBuffer.remaining()];
            asIntBuffer.get(iArr);
            return iArr;
        }
        Intrinsics.throwIllegalArgument("invalid input length");
        return null;
    }

    public static byte[] hChaCha20(byte[] bArr, byte[] bArr2) {
        int[] hChaCha20Core = hChaCha20Core(toIntArray(bArr), toIntArray(bArr2));
        ByteBuffer order = ByteBuffer.allocate(hChaCha20Core.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        order.asIntBuffer().put(hChaCha20Core);
        return order.array();
    }

    public static int[] hChaCha20Core(int[] iArr, int[] iArr2) {
        int[] iArr3 = new int[16];
        int[] iArr4 = CONSTANTS;
        System.arraycopy(iArr4, 0, iArr3, 0, iArr4.length);
        // The key must supply 8 words and the second input 4, or these copies and reads throw
        // index errors.
        System.arraycopy(iArr, 0, iArr3, iArr4.length, 8);
        iArr3[12] = iArr2[0];
        iArr3[13] = iArr2[1];
        iArr3[14] = iArr2[2];
        iArr3[15] = iArr2[3];
        chachaRounds(iArr3);
        // Moves words 12 to 15 beside words 0 to 3 so the first eight words are the output.
        iArr3[4] = iArr3[12];
        iArr3[5] = iArr3[13];
        iArr3[6] = iArr3[14];
        iArr3[7] = iArr3[15];
        return Arrays.copyOf(iArr3, 8);
    }
}
