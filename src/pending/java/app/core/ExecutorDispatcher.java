package app.core;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Delay;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Runs coroutine blocks on the wrapped executor. Rejected work is reported to the context's job
 * and then rerouted. Delays use the executor only when it is a ScheduledExecutorService; otherwise
 * they go to DefaultDelay.
 */
public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher implements Delay {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // Best effort: any failure of the reflective call is ignored
        try {
            // Only a ScheduledThreadPoolExecutor gets remove-on-cancel set to true, so cancelled
            // delayed tasks leave its queue instead of waiting out their delay. When the method
            // handle is null, nothing is set.
            ScheduledThreadPoolExecutor scheduledExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledExecutor != null) {
                Method method = ReflectionUtils.setRemoveOnCancelPolicyMethod;
                if (method != null) {
                    method.invoke(scheduledExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void close() {
        Executor executorService = this.executor;
        // A plain Executor has no shutdown, so close does nothing for it.
        ExecutorService executorService2 = executorService instanceof ExecutorService ? (ExecutorService) executorService : null;
        if (executorService2 != null) {
            executorService2.shutdown();
        }
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            // The rejection is reported first, and then the block still runs on IoScheduler, so it
            // is not dropped.
            JobKt.cancel(context, cancellationException);
            Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality is by executor identity, which matches the identityHashCode used in hashCode.
        return (other instanceof ExecutorDispatcher) && ((ExecutorDispatcher) other).executor == this.executor;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long j, Runnable runnable, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledExecutorService executorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> future = null;
        if (executorService != null) {
            try {
                // The delay j is taken as milliseconds.
                future = executorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobKt.cancel(context, cancellationException);
            }
        }
        // Falls back to DefaultDelay when there is no scheduled executor or when the schedule call
        // was rejected.
        return future != null ? new kotlinx.coroutines.DisposableFutureHandle(future) : DefaultExecutor.INSTANCE.invokeOnTimeout(j, runnable, context);
    }

    @Override
    public void scheduleResumeAfterDelay(long j, CancellableContinuation cancellableContinuation) {
        Executor executor = this.executor;
        ScheduledExecutorService executorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        ScheduledFuture<?> future = null;
        if (executorService != null) {
            ResumeUndispatchedRunnable resumeUndispatchedRunnable = new ResumeUndispatchedRunnable(this, cancellableContinuation, (byte) 17);
            CoroutineContext context = cancellableContinuation.getContext();
            try {
                future = executorService.schedule(resumeUndispatchedRunnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobKt.cancel(context, cancellationException);
            }
        }
        if (future != null) {
            // Only a successfully scheduled future is tied to the continuation's cancellation.
            cancellableContinuation.invokeOnCancellation(new FutureDisposable(future, (byte) 0));
        } else {
            DefaultExecutor.INSTANCE.scheduleResumeAfterDelay(j, cancellableContinuation);
        }
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
