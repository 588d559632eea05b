/*
 * Wraps an ArrayList so it can be used as an Iterable, handing out the list's own iterator.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public final class ArrayListIterable implements Iterable {
    public final ArrayList list;

    public ArrayListIterable(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final Iterator iterator() {
        return list.iterator();
    }
}
