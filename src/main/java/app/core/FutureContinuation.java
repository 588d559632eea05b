/*
 * Bridges a Guava ListenableFuture into a Kotlin coroutine continuation when run. A cancelled
 * future cancels the continuation. A successful future resumes the continuation with its value. An
 * ExecutionException resumes it with a failure built from the wrapped cause. Kind 0 waits through
 * interrupts with its own loop. Every other kind does the same through Guava's Uninterruptibles.
 * Because get() blocks until the future completes, running this before completion ties up the
 * calling thread.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;

public final class FutureContinuation implements Runnable {
    public final byte kind;
    public final ListenableFuture future;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public FutureContinuation(ListenableFuture listenableFuture, kotlinx.coroutines.CancellableContinuation resumableContinuation, byte b) {
        this.kind = b;
        this.future = listenableFuture;
        this.continuation = resumableContinuation;
    }

    @Override
    public final void run() {
        Throwable cause;
        switch (this.kind) {
            case 0:
                ListenableFuture listenableFuture = this.future;
                // A cancelled future cancels the continuation with no cause instead of calling
                // get(), which would throw CancellationException.
                if (listenableFuture.isCancelled()) {
                    this.continuation.cancel(null);
                    return;
                }
                // Waits through interrupts and restores the interrupt flag afterwards.
                boolean interrupted = false;
                Object value;
                try {
                    while (true) {
                        try {
                            value = listenableFuture.get();
                            break;
                        } catch (InterruptedException e) {
                            interrupted = true;
                        }
                    }
                } catch (ExecutionException e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // The wrapped cause becomes the failure, not the ExecutionException itself.
                    // getClass() throws NullPointerException if that cause is null.
                    cause = e.getCause();
                    cause.getClass();
                    this.continuation.resumeWith(ResultKt.createFailure(cause));
                    return;
                } catch (RuntimeException | Error e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    // Any other runtime failure leaves run() once the interrupt flag is restored,
                    // and the continuation is never resumed.
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                this.continuation.resumeWith(value);
                return;
            default:
                ListenableFuture listenableFuture2 = this.future;
                if (listenableFuture2.isCancelled()) {
                    this.continuation.cancel(null);
                    return;
                }
                try {
                    // getUninterruptibly performs the same interrupt-tolerant wait and flag
                    // restore as kind 0 in a single call.
                    this.continuation.resumeWith(com.google.common.util.concurrent.Uninterruptibles.getUninterruptibly(listenableFuture2));
                    return;
                } catch (ExecutionException e2) {
                    cause = e2.getCause();
                    cause.getClass();
                    this.continuation.resumeWith(ResultKt.createFailure(cause));
                    return;
                }
        }
    }
}
