/*
 * Runs asynchronous tasks one at a time: each enqueue swaps a fresh future into latest and chains
 * its task onto the future it replaced. latest starts as a finished void future, so the first task
 * is dispatched at once.
 */
package app.core;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.SettableFuture;

import com.google.common.util.concurrent.AsyncCallable;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialFutureRunner {
    public final AtomicReference latest = new AtomicReference(Futures.immediateVoidFuture());
    public QueueState queueState = new QueueState((byte) 21, false);

    // Starts the task only once the previously enqueued one has completed
    public final ListenableFuture enqueue(AsyncCallable task, Executor executor) {
        Objects.requireNonNull(task);
        Objects.requireNonNull(executor);
        com.google.common.util.concurrent.ExecutionSequencer.TaskNonReentrantExecutor taskExecutor = new com.google.common.util.concurrent.ExecutionSequencer.TaskNonReentrantExecutor(com.google.common.util.concurrent.ExecutionSequencer.RunningState.NOT_RUN);
        taskExecutor.delegate = executor;
        taskExecutor.owner = this;
        Plaintext plaintext = new Plaintext(taskExecutor, false, task, (byte) 19);
        final SettableFuture adRequestData = SettableFuture.create();
        // getAndSet claims the previous future and publishes the new one in a single atomic step,
        // so two threads calling enqueue together chain onto different predecessors.
        ListenableFuture listenableFuture = (ListenableFuture) this.latest.getAndSet(adRequestData);
        final com.google.common.util.concurrent.TrustedListenableFutureTask taskFuture = new com.google.common.util.concurrent.TrustedListenableFutureTask();
        taskFuture.runner = new TaskRunner(taskFuture, plaintext);
        // addListener fires when the predecessor finishes in any way, whether it succeeds, fails
        // or is cancelled, and then runs taskFuture through taskExecutor.
        listenableFuture.addListener(taskFuture, taskExecutor);
        // Cancelling the returned future does not cancel taskFuture.
        ListenableFuture outputFuture = Futures.nonCancellationPropagating(taskFuture);
        CompletionListener listener = new CompletionListener(taskFuture, adRequestData, listenableFuture, outputFuture, taskExecutor, (byte) 0);
        Executor nullCallable = MoreExecutors.directExecutor();
        outputFuture.addListener(listener, nullCallable);
        taskFuture.addListener(listener, nullCallable);
        return outputFuture;
    }
}
