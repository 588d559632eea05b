/*
 * Immutable list of primitive longs whose logical length is size, while the backing array may be
 * longer. Equality, hashing and toString look only at the first size elements. Serialization trims
 * any spare capacity on write, and on read every empty list is swapped for the shared EMPTY
 * instance.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public final class LongList2 implements Serializable {

    public static final LongList2 EMPTY = new LongList2(0, new long[0]);
    /**
     * Only indices below size are part of the list; slots from size onward are ignored by every
     * method here.
     */
    public final long values[];
    public final int size;

    public LongList2(int i, long ai[]) {
        values = ai;
        size = i;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LongList2)) {
            return false;
        }
        LongList2 longlist = (LongList2) obj;
        if (longlist.size != size) {
            return false;
        }
        // Compares through valueAt, which range-checks each index against size and throws
        // IndexOutOfBoundsException on a bad one.
        for (int i = 0; i < size; i++) {
            if (valueAt(i) != longlist.valueAt(i)) {
                return false;
            }
        }

        return true;
    }

    public long valueAt(int i) {
        com.google.common.base.Preconditions.checkElementIndex(i, size);
        return values[i];
    }

    public int hashCode() {
        int i = 1;
        for (int j = 0; j < size; j++) {
            long l = values[j];
            // Same rolling scheme as List.hashCode: a list holding just 5 hashes to 1*31 + 5 = 36.
            i = i * 31 + com.google.common.primitives.Longs.hashCode(l);
        }

        return i;
    }

    public Object readResolve() {
        // An empty list read back from a stream resolves to the shared EMPTY, so deserializing
        // never adds extra empty instances.
        return size != 0 ? this : EMPTY;
    }

    public String toString() {
        int i = size;
        if (i == 0) {
            return "[]";
        }
        // Five characters per element is only an initial capacity; the builder grows as needed.
        // For example, values 1 and 2 print as "[1, 2]".
        StringBuilder stringbuilder = new StringBuilder(i * 5);
        stringbuilder.append('[');
        long al[] = values;
        stringbuilder.append(al[0]);
        for (int j = 1; j < i; j++) {
            stringbuilder.append(", ");
            stringbuilder.append(al[j]);
        }

        stringbuilder.append(']');
        return stringbuilder.toString();
    }

    public Object writeReplace() {
        long al[] = values;
        int i = al.length;
        int j = size;
        // Example: a backing array of length 8 with size 3 is written as a new list over a
        // 3-element copy, so unused slots are never serialized.
        if (j < i) {
            al = Arrays.copyOfRange(al, 0, j);
            return new LongList2(al.length, al);
        } else {
            return this;
        }
    }
}
