/*
 * Iterates ints from first toward last by step, yields last as its final value and then stops.
 */
package app.core;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {
    public final int step;
    public final int last;
    public boolean notDone;
    public int next;
    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean hasElements = false;
        if (step > 0) {
            if (first <= last) hasElements = true;
        } else {
            if (first >= last) hasElements = true;
        }
        this.notDone = hasElements;
        // An empty range, such as first 5, last 1 and step 1, sets next to last and notDone to
        // false.
        this.next = !hasElements ? last : first;
    }
    @Override
    public final boolean hasNext() { return notDone; }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Reaching last ends the iteration; for first 1, last 5 and step 2, the values are 1, 3
        // and 5.
        if (value == last) {
            if (!notDone) {
                ErrorReporter.throwNoSuchElement();
                return 0;
            }
            notDone = false;
            return value;
        }
        this.next = step + value;
        return value;
    }
}
