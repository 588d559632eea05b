/*
 * Resumes an await continuation when its job finishes. It passes either the job's failure cause or
 * the job's unboxed result.
 */
package app.core;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobNode;
import kotlin.ResultKt;

public final class ContinuationResumer extends JobNode {
    public final AwaitContinuationImpl continuation;

    public ContinuationResumer(AwaitContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean getOnCancelling() {
        // Returning false makes the handler run on final completion, not when cancelling starts,
        // so invoke reads the job's final state.
        return false;
    }

    @Override
    public final void invoke(final Throwable exception) {
        // The exception argument is not used. The outcome is taken from the job state instead.
        Object state = getJob().getState$kotlinx_coroutines_core();
        AwaitContinuationImpl continuation = this.continuation;
        if (state instanceof CompletedExceptionally) {
            continuation.resumeWith(ResultKt.createFailure(((CompletedExceptionally) state).cause));
            return;
        }
        continuation.resumeWith(JobSupportKt.unboxState(state));
    }
}
