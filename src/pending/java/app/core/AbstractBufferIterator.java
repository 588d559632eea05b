/*
 * Base for iterators that walk a Kotlin MapBuilder's slots by index, with one separate method that
 * reads shorts from a ByteBuffer. table is cast to whichever type a method needs, so callers must
 * store the matching object. In the map role, skipAbsent moves index to the next live slot and
 * hasNext then tests it. remove deletes the slot last returned and keeps lastModCount in step with
 * the map. The default constructor also creates the shared SdkUtils instance on first use.
 */
package app.core;

import java.nio.ByteBuffer;

public abstract class AbstractBufferIterator {
    public int index;
    public int lastModCount;
    public int lastReturned;
    public Object table;

    public AbstractBufferIterator() {
        // Lazily creates the shared instance.
        if (SdkUtils.instance == null) {
            SdkUtils.instance = new SdkUtils((byte) 3);
        }
    }

    public void skipAbsent() {
        while (true) {
            kotlin.collections.builders.MapBuilder bufferTable = (kotlin.collections.builders.MapBuilder) this.table;
            int i = this.index;
            // A negative presenceArray entry marks an empty slot. The loop stops at the first live
            // slot or at length, so hasNext is only accurate after this runs.
            if (i >= bufferTable.length || bufferTable.presenceArray[i] >= 0) {
                return;
            } else {
                this.index = i + 1;
            }
        }
    }

    public void checkForComodification() {
        kotlin.collections.builders.MapBuilder bufferTable = (kotlin.collections.builders.MapBuilder) this.table;
        if (bufferTable.modCount != this.lastModCount) {
            throw new java.util.ConcurrentModificationException();
        }
    }

    public boolean hasNext() {
        return this.index < ((kotlin.collections.builders.MapBuilder) this.table).length;
    }

    public void remove() {
        kotlin.collections.builders.MapBuilder bufferTable = (kotlin.collections.builders.MapBuilder) this.table;
        checkForComodification();
        // lastReturned is -1 until an element is returned and again after each removal, so two
        // removals in a row fail.
        if (this.lastReturned != -1) {
            bufferTable.checkIsMutable$kotlin_stdlib();
            bufferTable.removeEntryAt(this.lastReturned);
            this.lastReturned = -1;
            // Resynchronizing here keeps this iterator's own removal from later being reported as
            // a concurrent modification.
            this.lastModCount = bufferTable.modCount;
            return;
        }
        kotlin.jvm.internal.Intrinsics.throwIllegalState("Call next() before removing element from the iterator.");
    }

    /**
     * Here lastModCount acts as a count of shorts and lastReturned as a byte offset. With
     * lastReturned 4 and lastModCount 2, deltaX(1) reads the short at bytes 5 and 6, and deltaX(2)
     * returns 0.
     */
    public int deltaX(int i) {
        return i < this.lastModCount ? ((ByteBuffer) this.table).getShort(this.lastReturned + i) : 0;
    }

    // Skips the shared instance setup.
    public AbstractBufferIterator(int ignored) {
    }
}
