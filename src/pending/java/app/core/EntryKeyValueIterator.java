/*
 * Wraps an iterator of Map.Entry objects and converts each entry as it is returned.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over map entries, yielding keys for mode 0 and values otherwise.
 */
public final class EntryKeyValueIterator extends com.google.common.collect.TransformedIterator {
    public final byte mode;

    public EntryKeyValueIterator(Iterator it, byte b) {
        super(it);
        this.mode = b;
    }

    @Override
    public final Object transform(Object entry) {
        // Only mode 0 yields keys; every other byte value, not just 1, yields values.
        switch (this.mode) {
            case 0:
                return ((Map.Entry) entry).getKey();
            default:
                return ((Map.Entry) entry).getValue();
        }
    }
}
