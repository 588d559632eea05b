/*
 * Guava InterruptibleTask that runs a callable and delivers its outcome into a
 * TrustedListenableFutureTask. The constructor sets kind: 0 for an AsyncCallable, whose returned
 * future is chained into the target with setFuture, and 1 for a plain Callable, whose value is
 * stored with set. The base class runs runInterruptibly and then calls
 * afterRanInterruptiblySuccess with the result or afterRanInterruptiblyFailure with the thrown
 * exception. It uses isDone to tell whether the target is already complete.
 */
package app.core;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public final class FutureCallableTask extends com.google.common.util.concurrent.InterruptibleTask {
    public final com.google.common.util.concurrent.TrustedListenableFutureTask future;
    public final Object callable;
    public final byte kind;

    @Override
    public final boolean isDone() {
        switch (this.kind) {
            case 0:
                return this.future.isDone();
            default:
                return this.future.isDone();
        }
    }

    @Override
    public final Object runInterruptibly() throws Exception {
        switch (this.kind) {
            case 0:
                AsyncCallable asyncCallable = (AsyncCallable) this.callable;

                ListenableFuture future = asyncCallable.call();

                // A null future is rejected here with NullPointerException, and %s is filled with
                // the callable's toString. Because the exception is thrown from runInterruptibly,
                // it reaches the target future through afterRanInterruptiblyFailure.
                Preconditions.checkNotNull(future,
                        "AsyncCallable.call returned null instead of a Future. Did you mean to return " +
                                "immediateFuture(null)? %s", asyncCallable);
                return future;
            default:
                return ((Callable) this.callable).call();
        }
    }

    @Override
    public final void afterRanInterruptiblyFailure(final Throwable throwable) {
        switch (this.kind) {
            case 0:
                // This also covers checked exceptions from Callable.call, since runInterruptibly
                // declares throws Exception.
                this.future.setException(throwable);
                return;
            default:
                this.future.setException(throwable);
                return;
        }
    }

    @Override
    public final void afterRanInterruptiblySuccess(final Object o) {
        switch (this.kind) {
            case 0: {
                // setFuture makes the target adopt the inner future's eventual result or
                // cancellation, rather than completing immediately.
                this.future.setFuture((ListenableFuture) o);
                return;
            }
            default: {
                // A null result from a plain Callable is stored as is and completes the future
                // with null.
                this.future.set(o);
                return;
            }
        }
    }

    @Override
    public final String toPendingString() {
        switch (this.kind) {
            case 0:
                // Supplies the callable's own text for the future's pending-state description.
                return ((AsyncCallable) this.callable).toString();
            default:
                return ((Callable) this.callable).toString();
        }
    }

    public FutureCallableTask(final com.google.common.util.concurrent.TrustedListenableFutureTask future,
                       final AsyncCallable callable) {
        this.kind = 0;
        this.future = future;
        // Rejects a null callable.
        callable.getClass();
        this.callable = callable;
    }

    public FutureCallableTask(final com.google.common.util.concurrent.TrustedListenableFutureTask future, final Callable callable) {
        this.kind = 1;
        this.future = future;
        // Rejects a null callable.
        callable.getClass();
        this.callable = callable;
    }
}
