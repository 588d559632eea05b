/*
 * Serves as a deferred result with no parent job, created active. fail completes it exceptionally
 * and returns whether that completion took effect; await suspends until it finishes and then
 * yields its outcome.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupport;
public final class ResultDeferred extends JobSupport implements ValueMarker {
    public ResultDeferred() {
        super(true);
        initParentJob(null);
    }

    public final boolean fail(Throwable error) {
        return makeCompleting$kotlinx_coroutines_core(new CompletedExceptionally(error, false));
    }

    @Override
    public final Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }
}
