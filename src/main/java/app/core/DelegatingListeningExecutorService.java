/*
 * Adapts an ExecutorService so that every task submitted through it becomes a Guava
 * ListenableFuture. The inherited submit methods build each task through newTaskFor, which creates
 * a ListenableFutureTask, and then hand it to execute, which forwards it to the delegate. The kind
 * byte is fixed by whichever constructor ran and decides how the lifecycle methods behave. Kind 0
 * passes shutdown, the termination checks and waiting straight through to the delegate. Kind 1
 * refuses shutdown and awaitTermination, and reports the pool as never shut down or terminated.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DelegatingListeningExecutorService extends AbstractExecutorService implements CloseableExecutorService, AutoCloseable {

    // 0: any executor service; 1: thread pool that cannot be shut down through this wrapper
    public final byte kind;

    public final ExecutorService delegate;

    /**
     * Wrapping a ThreadPoolExecutor sets kind 1, so lifecycle calls made through this wrapper
     * never reach the pool.
     */
    public DelegatingListeningExecutorService(ThreadPoolExecutor delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    /**
     * Sets kind 0; the getClass call throws NullPointerException at once when the delegate is
     * null.
     */
    public DelegatingListeningExecutorService(ExecutorService delegate) {
        this.kind = 0;
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Future submit(Runnable task, Object result) {
        return (ListenableFuture) super.submit(task, result);
    }

    /**
     * The cast succeeds because AbstractExecutorService.submit wraps the task with newTaskFor,
     * which here always returns a ListenableFutureTask.
     */
    public final ListenableFuture submit(Callable task) {
        return (ListenableFuture) super.submit(task);
    }

    public final ListenableFuture submit(Runnable task) {
        return (ListenableFuture) super.submit(task);
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        return com.google.common.util.concurrent.ListenableFutureTask.create(callable);
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object value) {
        return com.google.common.util.concurrent.ListenableFutureTask.create(Executors.callable(runnable, value));
    }

    /**
     * Both branches forward the command unchanged; kind 1 first null-checks the command and then
     * calls through the ThreadPoolExecutor type.
     */
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                this.delegate.execute(command);
                return;
            default:
                command.getClass();
                ((ThreadPoolExecutor) this.delegate).execute(command);
                return;
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final void shutdown() {
        switch (this.kind) {
            case 0:
                this.delegate.shutdown();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final List shutdownNow() {
        switch (this.kind) {
            case 0:
                return this.delegate.shutdownNow();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Kind 1 always answers false, since this wrapper never shuts the pool down.
     */
    @Override // java.util.concurrent.ExecutorService
    public final boolean isShutdown() {
        switch (this.kind) {
            case 0:
                return this.delegate.isShutdown();
            default:
                return false;
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean isTerminated() {
        switch (this.kind) {
            case 0:
                return this.delegate.isTerminated();
            default:
                return false;
        }
    }

    @Override // java.util.concurrent.ExecutorService
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        switch (this.kind) {
            case 0:
                return this.delegate.awaitTermination(timeout, unit);
            default:
                unit.getClass();
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Shuts the delegate down and then waits in one-day steps until it terminates. The first
     * interrupt switches to shutdownNow, and later interrupts are ignored so the wait continues.
     * The thread's interrupt flag is restored once the delegate has terminated.
     */
    @Override
    public final void close() {
        if (this != (ExecutorService) ForkJoinPool.commonPool()) {
            boolean terminated = isTerminated();
            if (!terminated) {
                shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Setting the flag again lets callers still see the interrupt that
                // awaitTermination consumed.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Only kind 0 appends the delegate's own string in brackets after the base text.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return super.toString() + "[" + this.delegate + "]";
            default:
                return super.toString();
        }
    }
}
