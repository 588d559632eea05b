package app.core;

public final class FetchVodWithParamsContinuation extends BaseContinuation {
    public Object result;
    public final ContentRepository owner;
    public int label;

    public FetchVodWithParamsContinuation(ContentRepository owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the highest bit of label and leaves the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        value = this.owner.fetchVodWithParams(0, 0, 0, this);
        // The suspension marker is returned as is. Any other result is wrapped.
        return value == SuspensionState.COROUTINE_SUSPENDED ? value : new ResultWrapper(value);
    }
}
