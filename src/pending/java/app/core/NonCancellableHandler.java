/*
 * Job under the given parent that a failing child never cancels.
 */
package app.core;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class NonCancellableHandler extends JobImpl {
    public NonCancellableHandler(Job jobHandle) {
        super(jobHandle);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        // Returning false leaves this job and its other children running when one child fails.
        return false;
    }
}
