/*
 * Presents the first length slots of a caller's array as a read-only Guava list; size, get and the
 * internal-array hooks all report the range 0 to length, and copyTo bulk-copies it. The
 * constructor keeps the given array itself, so later writes to that array show through.
 */
package app.core;

import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;

import java.util.Objects;

/**
 * Array-backed immutable list over the first length slots of elements; EMPTY is the shared
 * zero-length instance.
 */
public final class EmptyImmutableList extends ImmutableList {
    public static final EmptyImmutableList EMPTY = new EmptyImmutableList(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public EmptyImmutableList(Object[] objArr, int length) {
        this.elements = objArr;
        this.length = length;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int copyTo(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        // With i = 3 and length = 2, slots 0 and 1 land in objArr[3] and objArr[4], and 5 is
        // returned as the next free position.
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        // An index of length or more throws IndexOutOfBoundsException, even when the backing array
        // is longer.
        Preconditions.checkElementIndex(index, this.length);
        Object obj = this.elements[index];
        // A null slot throws NullPointerException rather than being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
