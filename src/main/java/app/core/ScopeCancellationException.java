/*
 * Adds the cancelling job to a CancellationException; the job field is transient, so serialization
 * leaves it out.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
    /**
     * The coroutine job that was cancelled.
     */
    public final transient kotlinx.coroutines.Job job;

    public ScopeCancellationException(String message, kotlinx.coroutines.JobSupport job) {
        super(message);
        this.job = job;
    }
}
