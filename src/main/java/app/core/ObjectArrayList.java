/*
 * Exposes an array of ByteString values as a read-only, random-access List whose size and elements
 * come straight from that array. Lookups by value first reject anything that is not a ByteString
 * and otherwise defer to the base list search.
 */
package app.core;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;
import okio.ByteString;

public final class ObjectArrayList extends AbstractList<Object> implements RandomAccess {
    public final ByteString[] items;
    public final int[] indices;

    public ObjectArrayList(ByteString[] binaryFrameArr, int[] iArr) {
        super();
        this.items = binaryFrameArr;
        this.indices = iArr;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final boolean contains(Object obj) {
        // Non-ByteString arguments are rejected here, so the base search only ever compares
        // ByteString values.
        if (!(obj instanceof ByteString)) {
            return false;
        }
        return super.contains((ByteString) obj);
    }

    @Override // kotlin.collections.AbstractList
    public final Object get(int i) {
        // Reads the array directly, so an index outside 0 to size-1 throws
        // ArrayIndexOutOfBoundsException.
        return this.items[i];
    }

    @Override // kotlin.collections.AbstractList
    public final int getSize() {
        return this.items.length;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        // Other types get -1 without any scan, the same result the base search gives when nothing
        // matches; lastIndexOf below does the same.
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.indexOf((ByteString) obj);
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString)) {
            return -1;
        }
        return super.lastIndexOf((ByteString) obj);
    }
}
