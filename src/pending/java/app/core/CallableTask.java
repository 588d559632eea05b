/*
 * Runs a Callable or an AsyncCallable as an interruptible task and completes a future with the
 * outcome. The kind byte is fixed by the constructor and picks the path. Kind 0 calls the
 * AsyncCallable and makes the future follow the future it returns. Kind 1 calls the Callable and
 * sets its value directly. Failures are unwrapped, or turned into cancellation, before being put
 * on the same future.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableTask extends com.google.common.util.concurrent.InterruptibleTask {
    public byte kind;
    public SxpjjMcKLj3ldD743t outputFuture;
    public Object callable;
    public final SxpjjMcKLj3ldD743t inputFuture;
    public final Executor executor;

    /**
     * executor.getClass() makes a null executor throw NullPointerException at once.
     */
    public CallableTask(SxpjjMcKLj3ldD743t future, Executor executor) {
        super();
        this.inputFuture = future;
        executor.getClass();
        this.executor = executor;
    }

    public CallableTask(SxpjjMcKLj3ldD743t future, Callable callable) {
        // The plain-Callable path fills the executor slot with NullCallable.INSTANCE instead of a
        // caller's executor.
        this(future, NullCallable.INSTANCE);
        this.kind = (byte)1;
        this.outputFuture = future;
        this.callable = callable;
    }

    public CallableTask(SxpjjMcKLj3ldD743t future, AsyncCallable asyncCallable, Executor executor) {
        this(future, executor);
        this.kind = (byte)0;
        this.outputFuture = future;
        // A null AsyncCallable throws here, before anything is stored in callable.
        asyncCallable.getClass();
        this.callable = asyncCallable;
    }

    @Override
    public final boolean isDone() {
        return this.inputFuture.isDone();
    }

    @Override
    public final Object call() throws Exception {
        byte b = this.kind;
        Object object = this.callable;
        switch (b) {
            case 0: {
                AsyncCallable asyncCallable = (AsyncCallable)object;
                ListenableFuture listenableFuture = asyncCallable.call();
                // A null returned future is rejected with NullPointerException, carrying this
                // message and the callable's text.
                com.google.common.base.Preconditions.checkNotNull(listenableFuture, "AsyncCallable.call returned null instead of a Future. Did you mean to return immediateFuture(null)? %s", asyncCallable);
                return listenableFuture;
            }
        }
        return ((Callable)object).call();
    }

    @Override
    public final void handleFailure(Throwable th) {
        SxpjjMcKLj3ldD743t future = this.inputFuture;
        // The future's link to this task is cleared before the future is completed, here and in
        // handleResult.
        future.task = null;
        // An ExecutionException is unwrapped to its cause, and a cancellation cancels the future
        // with cancel(false), so the future's running work is not interrupted.
        if (th instanceof ExecutionException) {
            Throwable th2 = th.getCause();
            future.setException(th2);
        } else if (th instanceof CancellationException) {
            future.cancel(false);
        } else {
            future.setException(th);
        }
    }

    @Override
    public final void handleResult(Object object) {
        this.inputFuture.task = null;
        byte by = this.kind;
        com.google.common.util.concurrent.CombinedFuture futureHolder = this.outputFuture;
        switch (by) {
            case 0: {
                // The future takes on the eventual state of the returned future rather than
                // holding that future as its value.
                futureHolder.setFuture((ListenableFuture)object);
                return;
            }
        }
        futureHolder.set(object);
    }

    @Override
    public final String pendingToString() {
        switch (this.kind) {
            case 0: {
                Object object = this.callable;
                return ((AsyncCallable)object).toString();
            }
        }
        Object object = this.callable;
        return ((Callable)object).toString();
    }
}
