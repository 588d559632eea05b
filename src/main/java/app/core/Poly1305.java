/*
 * Implements the ChaCha20 block function, the Poly1305 authenticator, and the byte layout of the
 * MAC input built from AAD and ciphertext. computeTag derives r and s from the key through
 * toBigInteger and accumulates message blocks modulo P. chacha20Block reads key and nonce words
 * with readLeInt and mixes them with quarterRound. All byte-to-number conversions are
 * little-endian, and no state is kept between calls.
 */
package app.core;


import kotlin.collections.ArraysKt;
/**
 * Utility for computing Poly1305 tags and ChaCha20 blocks.
 */
public abstract class Poly1305 {
    public static final java.math.BigInteger P =
            java.math.BigInteger.ONE.shiftLeft(130).subtract(java.math.BigInteger.valueOf(5));

    /**
     * Converts little-endian bytes to unsigned BigInteger.
     */
    public static java.math.BigInteger toBigInteger(byte[] little) {
        // Reverses the array because BigInteger reads big-endian; signum 1 keeps the value
        // non-negative even when the top bit is set, so {0x01, 0x02} yields 0x0201 = 513.
        byte[] big = new byte[little.length];
        for (int k = 0; k < big.length; k++) {
            big[k] = little[little.length - 1 - k];
        }
        return new java.math.BigInteger(1, big);
    }

    /**
     * Computes the Poly1305 authenticator.
     */
    public static byte[] computeTag(byte[] key, byte[] msg) {
        // The key needs at least 32 bytes or the copies throw: the first 16 form r and the next 16
        // form s. Clamping then clears the top four bits of bytes 3, 7, 11 and 15 and the low two
        // bits of bytes 4, 8 and 12.
        byte[] rBytes = ArraysKt.copyOfRange(key, 0, 16);
        rBytes[3] &= 0x0F;
        rBytes[7] &= 0x0F;
        rBytes[11] &= 0x0F;
        rBytes[15] &= 0x0F;
        rBytes[4] &= (byte) 0xFC;
        rBytes[8] &= (byte) 0xFC;
        rBytes[12] &= (byte) 0xFC;
        java.math.BigInteger r = toBigInteger(rBytes);
        java.math.BigInteger s = toBigInteger(ArraysKt.copyOfRange(key, 16, 32));
        java.util.Arrays.fill(rBytes, 0, rBytes.length, (byte) 0);

        java.math.BigInteger acc = java.math.BigInteger.ZERO;
        for (int offset = 0; offset < msg.length; ) {
            int blockLen = Math.min(16, msg.length - offset);
            // Each block gets one extra trailing byte set to 1, so a full 16-byte block becomes a
            // 17-byte number of at least 2^128, and a final 5-byte block becomes 6 bytes. For an
            // empty msg the loop never runs and the tag is just s.
            byte[] block = new byte[blockLen + 1];
            ArraysKt.copyInto(msg, block, 0, offset, offset + blockLen);
            block[blockLen] = 1;
            acc = acc.add(toBigInteger(block)).multiply(r).mod(P);
            offset += blockLen;
        }

        // toByteArray is big-endian and may add a leading sign byte or be shorter than 16 bytes.
        // Copying from its end keeps only the low 128 bits, reversed to little-endian, and leaves
        // any unfilled high bytes zero.
        byte[] tagBytesBE = acc.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int k = 0, i = tagBytesBE.length - 1; i >= 0 && k < 16; k++, i--) {
            tag[k] = tagBytesBE[i];
        }
        return tag;
    }

    /**
     * Builds the AEAD MAC input: padded AAD, padded ciphertext and both lengths as little-endian longs.
     */
    public static byte[] buildMacData(byte[] aad, byte[] ciphertext) {
        // Each part is zero-padded to a multiple of 16. A 5-byte aad and a 20-byte ciphertext give
        // paddings 11 and 12, and a total of 5+11+20+12+16 = 64 bytes.
        int aadPadding = (16 - (aad.length % 16)) % 16;
        int ciphertextPadding = (16 - (ciphertext.length % 16)) % 16;
        int totalLength = aad.length + aadPadding + ciphertext.length + ciphertextPadding + 16;
        byte[] macData = new byte[totalLength];

        ArraysKt.copyInto(aad, macData, 0, 0, aad.length);
        int offset = aad.length + aadPadding;
        ArraysKt.copyInto(ciphertext, macData, offset, 0, ciphertext.length);
        offset += ciphertext.length + ciphertextPadding;

        long aadLen = aad.length;
        for (int k = 0; k < 8; k++) {
            macData[offset + k] = (byte)((aadLen >>> (8 * k)) & 0xFF);
        }

        offset += 8;
        long ctLen = ciphertext.length;
        for (int k = 0; k < 8; k++) {
            macData[offset + k] = (byte)((ctLen >>> (8 * k)) & 0xFF);
        }
        return macData;
    }

    /**
     * Reads a 32-bit little-endian integer from bytes starting at offset.
     */
    public static int readLeInt(int pos, byte[] key) {
        return (key[pos] & 0xff)
                | ((key[pos + 1] & 0xff) << 8)
                | ((key[pos + 2] & 0xff) << 16)
                | ((key[pos + 3] & 0xff) << 24);
    }

    /**
     * ChaCha20 quarter round operation.
     */
    public static void quarterRound(int[] x, int a, int b, int c, int d) {
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 16);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 12);
        x[a] += x[b];
        x[d] = Integer.rotateLeft(x[d] ^ x[a], 8);
        x[c] += x[d];
        x[b] = Integer.rotateLeft(x[b] ^ x[c], 7);
    }

    /**
     * Computes a single ChaCha20 block.
     */
    public static byte[] chacha20Block(byte[] keyBytes, int counter, byte[] nonceBytes) {
        int[] state = new int[16];
        // These are the four fixed ChaCha20 constant words. Eight key words, the counter and three
        // nonce words complete the 16-word state, so keyBytes needs 32 bytes and nonceBytes 12.
        state[0] = 0x61707865;
        state[1] = 0x3320646e;
        state[2] = 0x79622d32;
        state[3] = 0x6b206574;

        for (int k = 0; k < 8; k++) {
            state[4 + k] = readLeInt(k * 4, keyBytes);
        }

        state[12] = counter;
        for (int k = 0; k < 3; k++) {
            state[13 + k] = readLeInt(k * 4, nonceBytes);
        }

        int[] working = java.util.Arrays.copyOf(state, 16);
        // Each pass runs four column rounds and then four diagonal rounds, giving twenty rounds in
        // total.
        for (int r = 0; r < 10; r++) {
            quarterRound(working, 0, 4, 8, 12);
            quarterRound(working, 1, 5, 9, 13);
            quarterRound(working, 2, 6, 10, 14);
            quarterRound(working, 3, 7, 11, 15);
            quarterRound(working, 0, 5, 10, 15);
            quarterRound(working, 1, 6, 11, 12);
            quarterRound(working, 2, 7, 8, 13);
            quarterRound(working, 3, 4, 9, 14);
        }

        byte[] output = new byte[64];
        for (int k = 0; k < 16; k++) {
            int val = working[k] + state[k];
            int idx = k * 4;
            output[idx] = (byte) (val & 0xff);
            output[idx + 1] = (byte) ((val >>> 8) & 0xff);
            output[idx + 2] = (byte) ((val >>> 16) & 0xff);
            output[idx + 3] = (byte) ((val >>> 24) & 0xff);
        }
        return output;
    }
}
