/*
 * Splits a character sequence with a Guava Splitter; each iterator() call returns a new
 * SequenceMatcher over the same input, so it can be traversed repeatedly.
 */
package app.core;

import com.google.common.base.Splitter;

import java.util.Iterator;

public final class SplittingIterable implements IterableSource {
    public final CharSequence input;
    public final int limit;
    public final Splitter options;

    public SplittingIterable(CharSequence input, int limit, Splitter options) {
        // Rejects a null input at construction with NullPointerException.
        input.getClass();
        this.input = input;
        this.limit = limit;
        this.options = options;
    }

    @Override
    public final Iterator iterator() {
        return new SequenceMatcher(this.options, this.input);
    }
}
