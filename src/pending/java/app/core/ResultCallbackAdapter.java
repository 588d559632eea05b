/*
 * Completion handler for a coroutine job. When the source job finishes, it hands the job's final
 * state to a select clause by calling trySelect, with the job as the clause object.
 */
package app.core;

import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.selects.SelectInstance;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobNode;

public final class ResultCallbackAdapter extends JobNode {
    public final JobSupport source;
    public final SelectInstance callback;

    public ResultCallbackAdapter(JobSupport deferred, SelectInstance selectBuilder) {
        this.source = deferred;
        this.callback = selectBuilder;
    }

    @Override
    public final boolean getOnCancelling() {
        // Returning false means the handler runs on final completion, not when cancellation
        // begins.
        return false;
    }

    @Override
    public final void invoke(Throwable exception) {
        JobSupport deferred = this.source;
        Object state = deferred.getState$kotlinx_coroutines_core();
        // An exceptional completion is passed on as the CompletedExceptionally object itself; any
        // other state is unboxed to its plain result value.
        if (!(state instanceof CompletedExceptionally)) {
            state = JobSupportKt.unboxState(state);
        }
        this.callback.trySelect(deferred, state);
    }
}
