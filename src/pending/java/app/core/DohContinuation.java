package app.core;

public final class DohContinuation extends BaseContinuation {
    public DohContinuation(Continuation2 continuation, ContextElements coroutineContext) {
        super(continuation, coroutineContext);
    }
}
