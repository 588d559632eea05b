/*
 * An immutable int sequence over a backing array of which only the first size slots count;
 * equality, hashing, lookup and printing all stop at size. Factories build one element, a copy, or
 * a copy with a zero prepended, and an empty copy reuses the shared EMPTY instance. Serialization
 * writes a trimmed array through writeReplace and turns empty results back into EMPTY through
 * readResolve.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableIntArray implements Serializable {
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0], 0);
    public final int[] array;
    public final int size;

    /**
     * Keeps the given array without copying, so the caller must not change it afterwards; slots at
     * or past i are ignored.
     */
    public ImmutableIntArray(int[] iArr, int i) {
        this.array = iArr;
        this.size = i;
    }

    public static ImmutableIntArray of(int i) {
        return new ImmutableIntArray(new int[]{i}, 1);
    }

    public static ImmutableIntArray withLeadingZero(int... iArr) {
        // Keeps length + 1 within int range; withLeadingZero(5, 7) yields [0, 5, 7] with size 3.
        com.google.common.base.Preconditions.checkArgument(iArr.length <= 2147483646, "the total number of elements must fit in an int");
        int length = iArr.length;
        int[] iArr2 = new int[length + 1];
        iArr2[0] = 0;
        System.arraycopy(iArr, 0, iArr2, 1, iArr.length);
        return new ImmutableIntArray(iArr2, length + 1);
    }

    public static ImmutableIntArray copyOf(int[] iArr) {
        if (iArr.length == 0) {
            return EMPTY;
        }
        int[] copyOf = Arrays.copyOf(iArr, iArr.length);
        return new ImmutableIntArray(copyOf, copyOf.length);
    }

    public final int get(int i) {
        // Throws IndexOutOfBoundsException for i below 0 or at or past size, even where the
        // backing array is longer.
        com.google.common.base.Preconditions.checkElementIndex(i, this.size);
        return this.array[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ImmutableIntArray) {
                ImmutableIntArray immutableIntArray = (ImmutableIntArray) obj;
                if (this.size != immutableIntArray.size) {
                    return false;
                }
                for (int i = 0; i < this.size; i++) {
                    if (get(i) != immutableIntArray.get(i)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean contains(int value) {
        int index = 0;
        while (true) {
            if (index >= this.size) {
                index = -1;
                break;
            }
            if (this.array[index] == value) {
                break;
            }
            index++;
        }
        return index >= 0;
    }

    @Override
    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Polynomial hash over the used slots only; [2, 3] gives (1 * 31 + 2) * 31 + 3 = 1026,
            // and an empty array hashes to 1.
            i = (i * 31) + this.array[i2];
        }
        return i;
    }

    public Object readResolve() {
        return this.size == 0 ? EMPTY : this;
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        sb.append(this.array[0]);
        for (int i2 = 1; i2 < this.size; i2++) {
            sb.append(", ");
            sb.append(this.array[i2]);
        }
        sb.append(']');
        return sb.toString();
    }

    public Object writeReplace() {
        int[] iArr = this.array;
        int length = iArr.length;
        int i = this.size;
        // With a backing array of length 4 and size 2, a two-element copy is serialized, so unused
        // slots never reach the stream.
        return i < length ? new ImmutableIntArray(Arrays.copyOfRange(iArr, 0, i), i) : this;
    }
}
