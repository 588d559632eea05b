/*
 * Declares an abstract cursor with a readable, settable integer position, and a helper that
 * advances it by one.
 */
package app.core;

public abstract class IndexedCursor {
    public abstract int getIndex();

    public abstract Object getValue();

    public abstract void setIndex(int index);

    public static void increment(IndexedCursor cursor) {
        cursor.setIndex(cursor.getIndex() + 1);
    }
}
