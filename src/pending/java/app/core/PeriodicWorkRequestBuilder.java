package app.core;

import java.util.Set;
import java.util.UUID;

public final class PeriodicWorkRequestBuilder extends ResultHandle {
    public PeriodicWorkRequestBuilder(Class cls) {
        super(cls);
    }

    @Override
    public final ResultHandle getThis() {
        return this;
    }

    @Override
    public final WorkRequest buildInternal() {
        WorkSpecRecord workSpec = (WorkSpecRecord) this.workSpec;
        // Periodic work may never be expedited. The null below is reached only if Checks.fail
        // returns without throwing.
        if (!workSpec.expedited) {
            return new PeriodicWorkRequest((UUID) this.id, workSpec, (Set) this.tags);
        }
        Checks.fail("PeriodicWorkRequests cannot be expedited");
        return null;
    }
}
