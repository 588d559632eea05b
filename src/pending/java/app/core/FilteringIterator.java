/*
 * Iterator that lazily yields only the source elements that pass a test. In mode 0 the test is a
 * Guava Predicate; in mode 1 it walks an ItemSetHolder's items and keeps those contained in that
 * holder's set. hasNext scans ahead and caches the match in nextValue. next hands that match out
 * and resets state, so the following hasNext scans again.
 */
package app.core;

import java.util.Iterator;
import com.google.common.collect.UnmodifiableIterator;

public final class FilteringIterator extends UnmodifiableIterator {
    public Iterator source;
    public Object predicate;
    /**
     * Set to 2 at construction and after each next, 4 during a scan, 1 once a match is cached, and
     * 3 once the source runs out.
     */
    public int state;
    public Object nextValue;
    public byte mode;

    public FilteringIterator() {
        super();
        this.state = 2;
    }

    public FilteringIterator(Iterator source, com.google.common.base.Predicate predicate) {
        this();
        this.mode = 0;
        this.source = source;
        this.predicate = predicate;
    }

    public FilteringIterator(ItemSetHolder predicate) {
        this();
        this.mode = 1;
        this.predicate = predicate;
        this.source = predicate.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        boolean matched;
        // State 4 means a scan is in progress. A predicate that calls back into hasNext fails
        // here, and so does any call made after a predicate threw mid-scan.
        com.google.common.base.Preconditions.checkState(this.state != 4);
        int nextState = ProtoUtil.nextStep(this.state);
        if (nextState != 0) {
            if (nextState == 2) {
                return false;
            }
            this.state = 4;
            Object found = null;
            switch (this.mode) {
                case 0:
                    while (true) {
                        if (!this.source.hasNext()) {
                            this.state = 3;
                            break;
                        }
                        Object element = this.source.next();
                        if (((com.google.common.base.Predicate) this.predicate).apply(element)) {
                            found = element;
                            break;
                        }
                    }
                    break;
                default:
                    while (true) {
                        if (!this.source.hasNext()) {
                            this.state = 3;
                            break;
                        }
                        Object element = this.source.next();
                        if (((ItemSetHolder) this.predicate).set.contains(element)) {
                            found = element;
                            break;
                        }
                    }
                    break;
            }
            this.nextValue = found;
            // State 3, set when the loop exhausted the source, reports false. Otherwise the cached
            // element is ready, and state 1 records that.
            if (this.state != 3) {
                this.state = 1;
                matched = true;
            } else {
                matched = false;
            }
            return matched;
        }
        return true;
    }

    @Override
    public final Object next() {
        // nextValue is cleared so the iterator no longer holds a reference to the returned
        // element.
        if (hasNext()) {
            this.state = 2;
            Object result = this.nextValue;
            this.nextValue = null;
            return result;
        }
        ErrorReporter.reportEndOfData();
        return null;
    }
}
