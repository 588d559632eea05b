/*
 * Mixes a byte stream into two 64-bit state words, h1 and h2, sixteen bytes at a time, while input
 * may arrive through update in pieces of any size. Bytes that do not yet fill a block wait in a
 * little-endian staging buffer, drainBuffer consumes whole blocks from it, and processBlock folds
 * each block into the state.
 */
package app.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StreamingHasher {
    private static final long C1 = 0x87c37b91114253d5L;
    private static final long C2 = 0x4cf5ad432745937fL;
    private static final int ROTATE_1 = 31;
    private static final int ROTATE_2 = 27;
    private static final int ROTATE_3 = 33;
    private static final long MIX_CONST_1 = 0x52dce729L;
    private static final long MIX_CONST_2 = 0x38495ab5L;

    public final ByteBuffer buffer;
    public long h1;
    public long h2;
    /**
     * Counts only bytes folded in as full blocks, so staged bytes are not included.
     */
    public int length;

    public StreamingHasher() {
        this.buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);
        this.h1 = 0L;
        this.h2 = 0L;
        this.length = 0;
    }

    public final StreamingHasher update(byte[] input) {
        int len = input.length;
        ByteBuffer inputBuffer = ByteBuffer.wrap(input, 0, len).order(ByteOrder.LITTLE_ENDIAN);

        // Between calls fewer than 16 bytes stay staged, so at least 8 of the 23 bytes are free.
        if (inputBuffer.remaining() <= buffer.remaining()) {
            buffer.put(inputBuffer);
            // Example: with 5 bytes staged, a 12-byte input gives 17 bytes, leaving 6 free, so one
            // block is processed and 1 byte stays.
            if (buffer.remaining() < 8) {
                drainBuffer();
            }
            return this;
        }

        // Example: with 10 bytes staged, a 20-byte input takes 6 bytes to complete a block, and
        // the last 14 bytes are staged.
        int prefixLen = 15 - buffer.position() + 1; // 16 - position
        for (int i = 0; i < prefixLen; i++) {
            buffer.put(inputBuffer.get());
        }
        drainBuffer();

        while (inputBuffer.remaining() >= 16) {
            processBlock(inputBuffer);
        }
        buffer.put(inputBuffer);
        return this;
    }

    public final void drainBuffer() {
        buffer.flip();
        while (buffer.remaining() >= 16) {
            processBlock(buffer);
        }
        buffer.compact();
    }

    public final void processBlock(ByteBuffer data) {
        long k1 = data.getLong();
        long k2 = data.getLong();

        // Process k1
        h1 ^= Long.rotateLeft(k1 * C1, ROTATE_1) * C2;
        h1 = ((Long.rotateLeft(h1, ROTATE_2) + h2) * 5L) + MIX_CONST_1;

        // Process k2
        h2 ^= Long.rotateLeft(k2 * C2, ROTATE_3) * C1;
        h2 = ((Long.rotateLeft(h2, ROTATE_1) + h1) * 5L) + MIX_CONST_2;

        length += 16;
    }
}
