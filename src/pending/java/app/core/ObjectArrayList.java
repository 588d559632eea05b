package app.core;

import java.util.RandomAccess;

/**
 * Read-only list view over items. Its size always matches items.length.
 */
public final class ObjectArrayList extends BaseList implements RandomAccess {
    public final BinaryFrame[] items;
    public final int[] indices;

    public ObjectArrayList(BinaryFrame[] binaryFrameArr, int[] iArr) {
        super(0);
        this.items = binaryFrameArr;
        this.indices = iArr;
    }

    @Override // app.core.BaseList, java.util.List
    public final boolean contains(Object obj) {
        // Non-BinaryFrame arguments are rejected here, so the base search only ever compares
        // BinaryFrame values.
        if (!(obj instanceof BinaryFrame)) {
            return false;
        }
        return super.contains((BinaryFrame) obj);
    }

    @Override // app.core.BaseList
    public final Object get(int i) {
        // Indexes items directly, so an index outside 0..length-1 throws.
        return this.items[i];
    }

    @Override // app.core.BaseList
    public final int getSize() {
        return this.items.length;
    }

    @Override // app.core.BaseList, java.util.List
    public final int indexOf(Object obj) {
        if (!(obj instanceof BinaryFrame)) {
            return -1;
        }
        return super.indexOf((BinaryFrame) obj);
    }

    @Override // app.core.BaseList, java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof BinaryFrame)) {
            return -1;
        }
        return super.lastIndexOf((BinaryFrame) obj);
    }
}
