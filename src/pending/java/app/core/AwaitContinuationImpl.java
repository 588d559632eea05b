/*
 * Suspends a caller until a job completes, as a cancellable continuation whose cancellation cause
 * comes first from the awaited job's own state and only then from the job the caller passes in.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class AwaitContinuationImpl extends CancellableContinuationImpl {
    public final JobSupport job;

    public AwaitContinuationImpl(Continuation delegate, JobSupport deferred2) {
        super(delegate, 1);
        this.job = deferred2;
    }

    @Override
    public final String nameString() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getContinuationCancellationCause(Job deferred2) {
        Throwable exceptionOrNull;
        // The state is read once, so the Finishing and CompletedExceptionally checks test the same
        // snapshot even if the job moves on concurrently.
        Object state = this.job.getState$kotlinx_coroutines_core();
        // Order of causes: the finishing job's root cause, then the exception it completed with,
        // then the parent's cancellation cause.
        return ((state instanceof kotlinx.coroutines.JobSupport.Finishing) && (exceptionOrNull = ((kotlinx.coroutines.JobSupport.Finishing) state).getRootCause()) != null) ? exceptionOrNull : state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : deferred2.getCancellationException();
    }
}
