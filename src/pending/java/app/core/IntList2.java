/*
 * Growable int list built on androidx IntList. It keeps its live elements in content[0, _size) and
 * grows the backing array by about half again when it runs out of room. Mutators move elements
 * with in-place array copies, calling ensureCapacity before any write past _size. Index checks
 * throw through ThrowHelper before the array is touched.
 */
package app.core;

import androidx.collection.IntList;
import androidx.collection.IntSetKt;
import kotlin.collections.ArraysKt;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntList2 extends IntList {
    public IntList2() {
        // The default initial capacity is 16 slots.
        this(16);
    }

    public IntList2(int i) {
        // Capacity 0 shares the empty array, so the first add must grow it.
        this.content = i == 0
                ? IntSetKt.getEmptyIntArray()
                : new int[i];
    }

    public final void add(int value) {
        ensureCapacity(this._size + 1);
        int[] array = this.content;
        int endIndex = this._size;
        array[endIndex] = value;
        this._size = endIndex + 1;
    }

    // Shifts all elements one slot to the right and stores 0 at index 0.
    public final void addFirst() {
        if (this._size < 0) {
            ThrowHelper.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        ensureCapacity(this._size + 1);
        int[] array = this.content;
        int originalSize = this._size;
        if (originalSize != 0) {
            // Shifts [0, originalSize) up by one to free index 0. The overlapping copy is correct
            // because copyInto follows System.arraycopy semantics.
            ArraysKt.copyInto(array, array, 1, 0, originalSize);
        }
        array[0] = 0;
        this._size++;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] array = this.content;
        if (array.length < minCapacity) {
            // Grows to the larger of minCapacity and 1.5 times the length. For example, length 16
            // needing 17 becomes 24, while length 1 needing 2 becomes 2 because 1*3/2 is 1.
            this.content =
                    Arrays.copyOf(array, Math.max(minCapacity, (array.length * 3) / 2));
        }
    }

    public final int removeAt(int index) {
        if (index < 0 || index >= this._size) {
            ThrowHelper.throwIndexOutOfBounds("Index must be between 0 and size");
            return 0;
        }
        int[] array = this.content;
        int oldValue = array[index];
        if (index != this._size - 1) {
            // Shifts the tail left over index. When the last element is removed only _size
            // shrinks, and the old value stays in content beyond the live range.
            ArraysKt.copyInto(array, array, index, index + 1, this._size);
        }
        this._size--;
        return oldValue;
    }

    public final void removeRange(int start, int end) {
        // Both bounds may equal _size because end is exclusive.
        if (start < 0 || start > this._size || end < 0 || end > this._size) {
            ThrowHelper.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        if (end < start) {
            Intrinsics.throwIllegalArgument("The end index must be < start index");
            return;
        }
        if (end == start) {
            return;
        }
        // When end equals _size there is no tail to move, so shrinking _size alone drops the
        // range.
        if (end < this._size) {
            int[] array = this.content;
            // Moves elements from end onward down to start. For example, size 5 with range [1,3)
            // copies indices 3 and 4 to 1 and 2, leaving size 3.
            ArraysKt.copyInto(array, array, start, end, this._size);
        }
        this._size -= end - start;
    }

    public final void set(int index, int value) {
        if (index < 0 || index >= this._size) {
            ThrowHelper.throwIndexOutOfBounds("Index must be between 0 and size");
            return;
        }
        int[] array = this.content;
        int oldValue = array[index];
        array[index] = value;
    }

    public final void sort() {
        int endIndex = this._size;
        if (endIndex == 0) return;
        int[] array = this.content;
        array.getClass();
        // Sorts only the live prefix and leaves spare capacity untouched.
        Arrays.sort(array, 0, endIndex);
    }
}
