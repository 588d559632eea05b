/*
 * A JobNode holding one waiting continuation; its invoke resumes that continuation with Unit,
 * whatever Throwable the job passes in.
 */
package app.core;

import kotlinx.coroutines.JobNode;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class ItemCancelHandler extends JobNode {
    public final CancellableContinuation continuation;

    public ItemCancelHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    /**
     * Cancellation resumes the waiter normally with Unit, not with an exception.
     */
    @Override
    public final void invoke(Throwable th) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }

    /**
     * Returning false means the job calls invoke only once it has completed, not as soon as it
     * starts cancelling.
     */
    @Override
    public final boolean getOnCancelling() {
        return false;
    }
}
