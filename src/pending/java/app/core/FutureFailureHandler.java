package app.core;

import sun.misc.Unsafe;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class FutureFailureHandler extends BaseFuture {
    public final CancellableContinuation continuation;

    @Override
    public final boolean shouldComplete() {
        return true;
    }

    public FutureFailureHandler(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void setException(Throwable th) {
        Throwable resolveException = this.continuation.resolveException(getDeferred());
        boolean hasWaiters = this.continuation.hasWaiters();
        CancellableContinuation cancellableContinuation = this.continuation;
        if (hasWaiters) {
            FutureNode futureNode = (FutureNode) cancellableContinuation.waiters;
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
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    if (unsafe.compareAndSwapObject(futureNode, FutureNode.valueOffset, objectVolatile, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(futureNode, valueOffset) == objectVolatile);
            }
        }
        cancellableContinuation.completeExceptionally(resolveException);
        if (!cancellableContinuation.hasWaiters()) {
            cancellableContinuation.release();
        }
    }
}
