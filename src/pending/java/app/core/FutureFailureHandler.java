/*
 * Cancels a suspended continuation when its parent job starts cancelling. On invoke it takes the
 * cancellation cause from the continuation. If the continuation is reusable, a lock-free loop
 * first works on the delegate's reusable slot, read and swapped atomically at
 * FutureNode.valueOffset. A claimed sentinel is replaced by the cause and the method returns. An
 * already stored Throwable also ends the call. Any other value is cleared to null. Only after
 * clearing does the continuation get cancelled.
 */
package app.core;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobNode;
import sun.misc.Unsafe;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class FutureFailureHandler extends JobNode {
    public final CancellableContinuationImpl continuation;

    @Override
    public final boolean getOnCancelling() {
        // Returning true makes invoke run as soon as the job begins cancelling, not only after it
        // completes.
        return true;
    }

    public FutureFailureHandler(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable th) {
        // The th argument is ignored, and the cause is derived from the parent job instead.
        Throwable resolveException = this.continuation.getContinuationCancellationCause(getJob());
        boolean hasWaiters = this.continuation.isReusable();
        CancellableContinuationImpl cancellableContinuation = this.continuation;
        if (hasWaiters) {
            DispatchedContinuation futureNode = (DispatchedContinuation) cancellableContinuation.getDelegate$kotlinx_coroutines_core();
            long valueOffset = FutureNode.valueOffset;
            outer:
            while (true) {
                Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(futureNode, valueOffset);
                Symbol sentinel = DispatchedContinuationKt.REUSABLE_CLAIMED;
                if (Intrinsics.areEqual(objectVolatile, sentinel)) {
                    // Replace the sentinel with the failure; retry from the start if the value changed meanwhile.
                    Unsafe unsafe;
                    do {
                        unsafe = UnsafeHolder.UNSAFE;
                        if (unsafe.compareAndSwapObject(futureNode, FutureNode.valueOffset, sentinel, resolveException)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(futureNode, valueOffset) == sentinel);
                    continue;
                }
                if (objectVolatile instanceof Throwable) {
                    // A failure already sits in the slot, so the continuation is left as it is and
                    // not cancelled here.
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    // Any other value is swapped to null, with retries while it stays the same,
                    // before falling through to cancel.
                    if (unsafe.compareAndSwapObject(futureNode, FutureNode.valueOffset, objectVolatile, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(futureNode, valueOffset) == objectVolatile);
            }
        }
        cancellableContinuation.cancel(resolveException);
        // Reusability is checked again after cancel, and the child is detached only when it now
        // reports false.
        if (!cancellableContinuation.isReusable()) {
            cancellableContinuation.detachChild$kotlinx_coroutines_core();
        }
    }
}
