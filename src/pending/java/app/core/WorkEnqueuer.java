package app.core;

import java.util.List;

public abstract class WorkEnqueuer {
    public final void enqueue(WorkRequestList workRequestList) {
        workRequestList.getClass();
        List list = ListFactory.toList(workRequestList);
        // Assumes every subclass is WorkEnqueuerImpl; any other subclass throws ClassCastException
        // here.
        WorkEnqueuerImpl enqueuerImpl = (WorkEnqueuerImpl) this;
        // An empty list fails; a non-empty one becomes a single chain using the KEEP conflict
        // policy.
        if (!list.isEmpty()) {
            new WorkChain(enqueuerImpl, null, ConflictPolicy.KEEP, list, 0).enqueue();
            return;
        }
        CoroutineErrors.fail("enqueue needs at least one WorkRequest.");
    }
}
