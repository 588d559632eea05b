package app.core;

public final class SequenceMatcher extends SplittingIterator {
    public SequenceMatcher(DispatcherScope dispatcherScope, CharSequence charSequence) {
        super(dispatcherScope, charSequence);
    }
}
