/*
 * Read-only set that keeps its members twice: in elements, in order, for iteration and copying,
 * and in table, an open-addressed hash table that contains searches by linear probing. Size, hash
 * code and the list view all come from values passed to the constructor, and the constructor
 * checks none of them.
 */
package app.core;

import com.google.common.collect.ImmutableList;

import com.google.common.collect.ImmutableSet;

import java.util.Iterator;
import kotlin.collections.ByteIterator;

/**
 * Immutable hash-based set.
 * Uses open addressing with linear probing.
 */
public final class ImmutableObjectList extends ImmutableSet {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * Its table is empty, so contains returns false before any masking.
     */
    public static final ImmutableObjectList EMPTY =
            new ImmutableObjectList(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);

    public final transient Object[] elements;
    public final transient int hash;  // precomputed hash code
    public final transient Object[] table;
    public final transient int tableMask;
    public final transient int count;

    public ImmutableObjectList(Object[] elements, int hash, Object[] table, int tableMask, int count) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.tableMask = tableMask;
        this.count = count;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public boolean contains(Object obj) {
        if (obj == null || table.length == 0) {
            return false;
        }

        // The start slot comes from UriChecks.spread and is wrapped by tableMask. For example,
        // with tableMask 7 a start of 9 probes slot 1, and after slot 7 the next index 8 wraps to
        // 0.
        int index = UriChecks.spread(obj);
        while (true) {
            index = index & tableMask;
            Object element = table[index];
            // An empty slot ends the search, so the table must keep at least one null slot for a
            // lookup of an absent object to stop.
            if (element == null) {
                return false;
            }
            if (element.equals(obj)) {
                return true;
            }
            index++;
        }
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public Object[] internalArray() {
        return elements;
    }

    @Override
    public int copyIntoArray(int offset, Object[] dest) {
        // Copies count elements into dest starting at offset. For example, offset 2 and count 3
        // fill dest[2..4] and return 5.
        System.arraycopy(elements, 0, dest, offset, count);
        return offset + count;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int fixedSize() {
        return count;
    }

    @Override
    public ByteIterator listIteratorFromStart() {
        return asList().listIterator(0);
    }

    @Override
    public java.util.Iterator iterator() {
        return listIteratorFromStart();
    }

    @Override
    public ImmutableList createAsList() {
        return ObjectSpliterator.of(count, elements);
    }

    @Override
    public int internalOffset() {
        return 0;
    }

    // AdRequestConfig: serialization

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
