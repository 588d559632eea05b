package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialFutureRunner {
    public final AtomicReference latest = new AtomicReference(PlaybackCommands.DONE_FUTURE);
    public QueueState queueState = new QueueState((byte) 21, false);

    // Starts the task only once the previously enqueued one has completed
    public final ListenableFuture enqueue(AsyncCall task, Executor executor) {
        Objects.requireNonNull(task);
        Objects.requireNonNull(executor);
        SequencedExecutor taskExecutor = new SequencedExecutor(RunState.NOT_RUN);
        taskExecutor.delegate = executor;
        taskExecutor.owner = this;
        Plaintext plaintext = new Plaintext(taskExecutor, false, task, (byte) 19);
        final AdRequestData adRequestData = new AdRequestData();
        // getAndSet swaps in this call's marker atomically, so concurrent enqueues chain each task
        // behind exactly one predecessor.
        ListenableFuture listenableFuture = (ListenableFuture) this.latest.getAndSet(adRequestData);
        final TaskFuture taskFuture = new TaskFuture();
        taskFuture.runner = new TaskRunner(taskFuture, plaintext);
        // The task starts when the previous future completes, whatever its outcome, and runs on
        // taskExecutor.
        listenableFuture.addListener(taskFuture, taskExecutor);
        ListenableFuture outputFuture = FuturesKt.wrap(taskFuture);
        CompletionListener listener = new CompletionListener(taskFuture, adRequestData, listenableFuture, outputFuture, taskExecutor, (byte) 0);
        NullCallable nullCallable = NullCallable.INSTANCE;
        // The same listener is attached to both futures, so it runs for whichever completes.
        outputFuture.addListener(listener, nullCallable);
        taskFuture.addListener(listener, nullCallable);
        return outputFuture;
    }
}
