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

    @Override
    public final WorkRequest.Builder getThis() {
        return this;
    }

    @Override
    public final WorkRequest buildInternal() {
        WorkSpec workSpec = (WorkSpec) this.workSpec;
        // Periodic work may never be expedited. The null below is reached only if Checks.fail
        // returns without throwing.
        if (!workSpec.expedited) {
            return new PeriodicWorkRequest((UUID) this.id, workSpec, (Set) this.tags);
        }
        Checks.fail("PeriodicWorkRequests cannot be expedited");
        return null;
    }
}
