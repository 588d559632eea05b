/*
 * Lets a coroutine wait on a Guava ListenableFuture. A pending future suspends the coroutine in a
 * cancellable continuation, with a completion listener and a cancellation handler registered on
 * it. A finished future is read at once. Failures are unwrapped from ExecutionException and
 * rethrown unchecked, so callers see the original cause.
 */
package app.core;

import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import androidx.work.Logger;
import com.google.common.util.concurrent.MoreExecutors;

public abstract class FutureAwaiter {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger.tagWithPrefix("WorkerWrapper");
    }

    public static final Object awaitFuture(ListenableFuture listenableFuture, ListenableWorker cancelHandler, SuspendLambda suspendLambdaBase) {
        try {
            try {
                if (!listenableFuture.isDone()) {
                    // Mode 1 is kotlinx's cancellable mode; getResult yields either the value or
                    // the suspension marker, which the calling suspend code must return unchanged.
                    CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(suspendLambdaBase), 1);
                    cancellableContinuation.initCancellability();
                    // The direct executor runs the listener on whichever thread completes the
                    // future, or at once if it finished after the isDone check.
                    listenableFuture.addListener(new FutureContinuation(listenableFuture, cancellableContinuation, (byte) 0), MoreExecutors.directExecutor());
                    cancellableContinuation.invokeOnCancellation(new CancelListener(cancelHandler, listenableFuture, (byte) 3));
                    return cancellableContinuation.getResult();
                }
                boolean interrupted = false;
                // get cannot block since the future is done, yet an interrupt is retried rather
                // than lost, and the flag is restored before returning or throwing.
                while (true) {
                    Object result;
                    try {
                        result = listenableFuture.get();
                    } catch (InterruptedException e) {
                        interrupted = true;
                        continue;
                    } catch (Throwable error) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw error;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return result;
                }
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                throw cause;
            }
        } catch (Throwable error) {
            // Typed as returning RuntimeException only so this throw compiles; rethrowUnchecked
            // never returns.
            throw rethrowUnchecked(error);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
