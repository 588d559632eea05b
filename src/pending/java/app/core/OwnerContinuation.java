package app.core;

public final class OwnerContinuation extends BaseContinuation {
    public final PlaybackCommandCollector owner;
    public Object result;
    public RadioRequest request;
    public int resultState;

    public OwnerContinuation(PlaybackCommandCollector owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags a resumption, so the owner call continues with the stored
        // result instead of starting anew.
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.refreshAuthAndBrowseTree(null, this);
    }
}
