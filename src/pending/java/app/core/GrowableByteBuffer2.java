/*
 * Collects bytes in a growable array where length counts the bytes in use, and hands out a
 * UByteArray copy of just that prefix.
 */
package app.core;

import java.util.Arrays;

public final class GrowableByteBuffer2 extends IndexedCursor {
    public byte[] bytes;
    public int length;

    @Override // app.core.IndexedCursor
    public final void ensureCapacity(int capacity) {
        byte[] current = this.bytes;
        if (current.length < capacity) {
            int length = current.length * 2;
            if (capacity >= length) {
                length = capacity;
            }
            this.bytes = Arrays.copyOf(current, length);
        }
    }

    @Override // app.core.IndexedCursor
    public final int getIndex() {
        return this.length;
    }

    @Override // app.core.IndexedCursor
    public final Object getValue() {
        return new kotlin.UByteArray(Arrays.copyOf(this.bytes, this.length));
    }
}
