/*
 * Growable buffer of booleans: size counts the used slots, getValue returns a copy cut to size,
 * and ensureCapacity enlarges the array. values must be set before either is called.
 */
package app.core;

import java.util.Arrays;

public final class BooleanArrayList extends IndexedCursor {
    public int size;
    public boolean[] values;

    @Override
    public final int getIndex() {
        return this.size;
    }

    @Override
    public final Object getValue() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        boolean[] current = this.values;
        if (current.length < minCapacity) {
            // Grows to twice the length, or to minCapacity if that is larger: length 4 needing 5
            // becomes 8; needing 12 becomes 12.
            int i2 = current.length * 2;
            if (minCapacity >= i2) {
                i2 = minCapacity;
            }
            this.values = Arrays.copyOf(current, i2);
        }
    }
}
