/*
 * Holds the saved state of a suspended call made through ContinuationOwner. On resume it records
 * the result, flags label and enters owner.resumeSuspend again with itself.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableContinuation2 extends ContinuationImpl {
    public Object savedObject;
    public int label;
    public CoroutineContext context;

    public ValueHolder savedCall;
    public ValueHolder savedJob;
    public Object savedValue;
    public boolean initialized;
    public final ContinuationOwner owner;
    public Dispatcher2 scope;
    public Object result;

    public ResumableContinuation2(ContinuationOwner atomicTask, Continuation continuation) {
        super(continuation);
        owner = atomicTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and keeps the saved step in the lower
        // bits; for example, label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return owner.resumeSuspend(false, null, this);
    }
}
