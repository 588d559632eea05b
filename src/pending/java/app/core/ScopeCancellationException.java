package app.core;

import java.util.concurrent.CancellationException;

/**
 * The job field is transient, so serializing this exception drops it.
 */
public final class ScopeCancellationException extends CancellationException {
    /**
     * The coroutine job that was cancelled.
     */
    public final transient CoroutineJob job;

    public ScopeCancellationException(String message, CoroutineJobImpl job) {
        super(message);
        this.job = job;
    }
}
