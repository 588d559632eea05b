/*
 * Splits a character sequence lazily into pieces of up to 4000 characters. Each piece is trimmed
 * with the Splitter's trimmer, and empty pieces are optionally skipped. A piece is computed only
 * when hasNext finds none ready, and next hands it out and marks the following one as still to be
 * computed.
 */
package app.core;

import com.google.common.base.Splitter;
import com.google.common.base.CharMatcher;

import java.util.Iterator;

public abstract class SplittingIterator implements Iterator {
    public String nextValue;
    // 1: next value ready, 2: must be computed, 3: done, 4: computation in progress
    public int state = 2;
    /**
     * Holds the start of the next piece, or -1 once the end of the sequence has been reached.
     */
    public int searchPosition = 0;
    public final CharMatcher trimmer;
    public final boolean omitEmptyStrings;
    public int limit;
    public final CharSequence toSplit;

    public SplittingIterator(Splitter splitter, CharSequence toSplit) {
        this.trimmer = splitter.trimmer;
        this.omitEmptyStrings = splitter.omitEmptyStrings;
        // The limit is copied, so decrementing it per piece leaves the Splitter unchanged.
        this.limit = splitter.limit;
        this.toSplit = toSplit;
    }

    // Pieces are cut every 4000 characters.
    public int separatorStart(int i) {
        // At length 9000 the cuts fall at 4000 and 8000, giving pieces 0–4000, 4000–8000 and
        // 8000–9000; at exactly 8000 there are two pieces, since a cut must lie strictly before
        // the end.
        return i + 4000 < this.toSplit.length() ? i + 4000 : -1;
    }

    public int separatorEnd(int i) {
        return i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // This rejects a call made while tryToComputeNext is running (state 4).
        com.google.common.base.Preconditions.checkState(this.state != 4);
        switch (ProtoUtil.ordinalOf(this.state)) {
            case 0:
                return true;
            case 1:
            default:
                return tryToComputeNext();
            case 2:
                return false;
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // This forces the next hasNext to compute a fresh piece; clearing nextValue drops the
            // reference.
            this.state = 2;
            String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        ErrorReporter.failNoSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    private boolean tryToComputeNext() {
        this.state = 4;
        int start = this.searchPosition;
        String value;
        while (true) {
            int position = this.searchPosition;
            if (position == -1) {
                this.state = 3;
                value = null;
                break;
            }
            int end = separatorStart(position);
            int nextPosition;
            if (end == -1) {
                end = this.toSplit.length();
                this.searchPosition = -1;
                nextPosition = -1;
            } else {
                nextPosition = separatorEnd(end);
                this.searchPosition = nextPosition;
            }
            // A zero-width piece at the search start is avoided by stepping one character past it,
            // and the search ends if that passes the end of the sequence.
            if (nextPosition == start) {
                nextPosition++;
                this.searchPosition = nextPosition;
                if (nextPosition > this.toSplit.length()) {
                    this.searchPosition = -1;
                }
                continue;
            }
            while (start < end && this.trimmer.matches(this.toSplit.charAt(start))) {
                start++;
            }
            while (end > start && this.trimmer.matches(this.toSplit.charAt(end - 1))) {
                end--;
            }
            // An empty piece is skipped and the search resumes at searchPosition; if that is -1,
            // the next pass finishes as done.
            if (this.omitEmptyStrings && start == end) {
                start = this.searchPosition;
                continue;
            }
            int currentLimit = this.limit;
            // With limit 2 on 9000 characters, the first piece is 0–4000 and the second spans
            // 4000–9000, trimmed here only at its end because its start is already trimmed.
            if (currentLimit == 1) {
                // Last allowed piece takes the rest of the sequence.
                end = this.toSplit.length();
                this.searchPosition = -1;
                while (end > start && this.trimmer.matches(this.toSplit.charAt(end - 1))) {
                    end--;
                }
            } else {
                this.limit = currentLimit - 1;
            }
            value = this.toSplit.subSequence(start, end).toString();
            break;
        }
        this.nextValue = value;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }
}
