/*
 * Concrete SplittingIterator that passes the Guava Splitter and the input sequence straight to its
 * superclass.
 */
package app.core;

import com.google.common.base.Splitter;

public final class SequenceMatcher extends SplittingIterator {
    public SequenceMatcher(Splitter dispatcherScope, CharSequence charSequence) {
        super(dispatcherScope, charSequence);
    }
}
