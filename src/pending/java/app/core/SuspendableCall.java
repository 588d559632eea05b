/*
 * Continuation for a suspending call that is driven by BitmapTracker.resume. It keeps the resumed
 * value, a state word and a Function0, and on resumption it re-enters BitmapTracker.resume with
 * itself.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class SuspendableCall extends ContinuationImpl {
    public int state;
    public Object result;
    public Function0 factory;

    public SuspendableCall(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks that this call is being resumed.
        this.state |= Integer.MIN_VALUE;
        return BitmapTracker.resume(null, null, this);
    }
}
