/*
 * Iterates over a single value, which may be null, then reports exhaustion.
 */
package app.core;

import com.google.common.collect.UnmodifiableIterator;

public final class SingleValueIterator extends UnmodifiableIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object obj) {
        super((byte) 0);
        this.value = obj;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        // Every call after the first goes here. null is returned only if throwNoSuchElement
        // returns.
        ErrorReporter.throwNoSuchElement();
        return null;
    }
}
