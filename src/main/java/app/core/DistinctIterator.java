/*
 * Lazily yields only those source elements whose key from keySelector has not appeared before, so
 * the first element with each key wins. The seen set keeps every distinct key until iteration
 * ends.
 */
package app.core;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.functions.Function1;

public final class DistinctIterator extends kotlin.collections.AbstractIterator {
    public final Iterator source;
    public final Function1 keySelector;
    public final HashSet seen;

    public DistinctIterator(Iterator it, Function1 transform) {
        it.getClass();
        this.source = it;
        this.keySelector = transform;
        this.seen = new HashSet();
    }

    @Override
    public final void computeNext() {
        while (true) {
            Iterator it = this.source;
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            // HashSet.add returns false for a repeated key, so that element is skipped. With
            // length as the key, "a", "bb", "c" yields "a" and "bb".
            if (this.seen.add(this.keySelector.invoke(next2))) {
                setNext(next2);
                return;
            }
        }
        done();
    }
}
