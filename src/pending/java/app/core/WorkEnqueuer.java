/*
 * Wraps a single WorkRequest in a one-element list and enqueues it as a new continuation with the
 * KEEP policy.
 */
package app.core;

import androidx.work.WorkRequest;
import kotlin.collections.CollectionsKt;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.ExistingWorkPolicy;

import java.util.List;

public abstract class WorkEnqueuer {
    public final void enqueue(WorkRequest workRequestList) {
        // A null request throws NullPointerException here, before any list is built.
        workRequestList.getClass();
        List list = CollectionsKt.listOf(workRequestList);
        // Assumes every subclass is WorkManagerImpl; any other subclass throws ClassCastException
        // here.
        WorkManagerImpl enqueuerImpl = (WorkManagerImpl) this;
        // An empty list would report failure through CoroutineErrors.fail and enqueue nothing.
        if (!list.isEmpty()) {
            // The continuation has no name and no parent continuations, and it is enqueued right
            // away.
            new WorkContinuationImpl(enqueuerImpl, null, ExistingWorkPolicy.KEEP, list, null).enqueue();
            return;
        }
        CoroutineErrors.fail("enqueue needs at least one WorkRequest.");
    }
}
