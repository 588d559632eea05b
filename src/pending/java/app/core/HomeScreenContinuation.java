package app.core;

/**
 * Continuation for ValueCollector.emit. result receives the resumed value before emit is
 * re-entered with this same continuation object.
 */
public final class HomeScreenContinuation extends BaseContinuation {
    public int[] spilledInts;
    public Object result;
    public int label;
    public final ValueCollector this$0;

    public HomeScreenContinuation(ValueCollector $owner, Continuation2 completion) {
        this.this$0 = $owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // mark this call as a resumption of the suspended emit
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
