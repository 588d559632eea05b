/*
 * Turns a WorkManager builder's accumulated state into a PeriodicWorkRequest. The base builder
 * supplies the id, work spec and tags, and this subclass supplies its own reference and the final
 * build step, which refuses specs marked expedited.
 */
package app.core;

import java.util.Set;
import java.util.UUID;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;

public final class PeriodicWorkRequestBuilder extends WorkRequest.Builder {
    public PeriodicWorkRequestBuilder(Class cls) {
        super(cls);
    }

    /**
     * Returns this same builder, so the base class's chained setters keep operating on one
     * instance.
     */
    @Override
    public final WorkRequest.Builder getThisObject$work_runtime_release() {
        return this;
    }

    @Override
    public final WorkRequest buildInternal$work_runtime_release() {
        WorkSpec workSpec = (WorkSpec) this.getWorkSpec$work_runtime_release();
        // Periodic work may never be expedited. The null below is reached only if Checks.fail
        // returns without throwing.
        if (!workSpec.expedited) {
            // The id, spec and tags are passed through exactly as the base builder holds them.
            return new PeriodicWorkRequest((UUID) this.getId$work_runtime_release(), workSpec, (Set) this.getTags$work_runtime_release());
        }
        Checks.fail("PeriodicWorkRequests cannot be expedited");
        return null;
    }
}
