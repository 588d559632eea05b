package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DohContinuation extends ContinuationImpl {
    public DohContinuation(Continuation continuation, ContextElements coroutineContext) {
        super(continuation, coroutineContext);
    }
}
