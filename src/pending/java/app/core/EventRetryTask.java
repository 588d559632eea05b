/*
 * Holds four values that serve one of two callbacks, depending on which constructor built it. The
 * Uploader form backs execute, which runs as a SynchronizationGuard critical section: it
 * increments num_attempts for the given event ids, then runs an EventUpdate built from clock time
 * plus delayMillis and the transport context. The String form backs handle, which passes the two
 * strings, the time, the session data and the resolved Provider on to
 * CrashlyticsNativeComponentDeferredProxy. Each callback casts the shared fields, so calling the
 * one that does not match the constructor throws ClassCastException.
 */
package app.core;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class EventRetryTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    /**
     * Holds an Uploader or a String, depending on the constructor.
     */
    public final Object source;
    public final Object ids;
    public final long delayMillis;
    public final Object sessionInfo;

    public EventRetryTask(Uploader taskContext, Iterable iterable, TransportContext sessionInfo, long delayMillis) {
        this.source = taskContext;
        this.ids = iterable;
        this.sessionInfo = sessionInfo;
        this.delayMillis = delayMillis;
    }

    public EventRetryTask(String firstValue, String secondValue, long time, StaticSessionData staticSessionData) {
        this.source = firstValue;
        this.ids = secondValue;
        this.delayMillis = time;
        this.sessionInfo = staticSessionData;
    }

    @Override
    public Object execute() {
        // These casts need the Uploader constructor; the String form fails here.
        Uploader taskContext = (Uploader) source;
        Iterable iterable = (Iterable) ids;
        TransportContext sessionInfo = (TransportContext) this.sessionInfo;
        SQLiteEventStore eventDatabase = (SQLiteEventStore) taskContext.eventStore;
        String updateAttempts = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ";
        eventDatabase.getClass();
        // The attempt-count update runs only when at least one id is given, while the time update
        // below always runs. Each update runs in its own transaction.
        if (iterable.iterator().hasNext()) {
            eventDatabase.inTransaction(new MultiTaskDispatcher(eventDatabase, updateAttempts.concat(com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.toIdList(iterable)), (byte) 27));
        }
        // For example, clock time 1000 with delayMillis 500 gives 1500.
        long l = taskContext.clock.getTime() + delayMillis;
        eventDatabase.inTransaction(new EventUpdate(l, sessionInfo));
        return null;
    }

    @Override
    public void handle(Provider provider) {
        // These casts need the String constructor.
        String firstValue = (String) this.source;
        String secondValue = (String) this.ids;
        StaticSessionData staticSessionData = (StaticSessionData) this.sessionInfo;
        CrashlyticsNativeComponentDeferredProxy.fqgfJP0XvsUMBqsh4U(firstValue, secondValue, this.delayMillis, staticSessionData, provider);
    }
}
