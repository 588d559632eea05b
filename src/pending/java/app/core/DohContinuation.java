/*
 * A ContinuationImpl that passes its completion and coroutine context to the superclass and adds
 * no state.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DohContinuation extends ContinuationImpl {
    public DohContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation, coroutineContext);
    }
}
