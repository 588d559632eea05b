/*
 * Holds the saved state of a suspended TokenSyncRepository.updateSubscription call. When resumed
 * it records the result and calls updateSubscription again, passing itself.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TokenSyncRepository owner;

    public SuspendContinuation17(TokenSyncRepository owner, ContinuationImpl coroutine) {
        super(coroutine);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits, and stores the resumed value in
        // result before the re-entry reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateSubscription(null, null, false, this);
    }
}
