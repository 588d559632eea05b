/*
 * Tracks table invalidation for a RoomDatabase. It keeps a lock-guarded map from each registered
 * observer to an ObserverWrapper that holds its resolved table names and ids, and it hands table
 * resolution, tracking and syncing to a BinderHolder. Adding or removing an observer updates the
 * map under observerLock, then reports the table ids to the holder's ObservedTableStates
 * invalidator after the lock is released. Live data creation, refresh and the suspending sync all
 * go through that same holder.
 */
package app.core;

import kotlin.collections.MapsKt;

import androidx.room.ObservedTableStates;

import androidx.room.RoomLambdaTrackingLiveData;

import androidx.room.InvalidationLiveDataContainer;

import androidx.room.ObserverWrapper;

import androidx.room.InvalidationTracker;

import androidx.room.RoomDatabase;

import android.content.Intent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import app.core.YiulGOxZzCIjrItr3f;
import app.core.hk1;
import app.core.qi1;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;

public final class TableTracker {
    public final AtomicInteger version;
    public final Object monitor;
    public final BinderHolder tracker;
    public final InvalidationLiveDataContainer statementCache;
    public Intent intent;
    public final RoomDatabase database;
    public final ReentrantLock observerLock;
    /**
     * Guarded by observerLock and keyed by the observer itself, so each observer has at most one
     * wrapper.
     */
    public final LinkedHashMap observerMap;
    public final String[] tableNames;
    public final TrackerTask refreshTask;
    public final TrackerTask syncTask;
    public ServiceSession session;

    public TableTracker(RoomDatabase database, LinkedHashMap shadowTablesMap, LinkedHashMap viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
        // The CompletionOptions wraps a reference to this tracker's
        // notifyInvalidatedObservers(Set) method, through which the holder reports invalidated
        // tables back.
        this.tracker = new BinderHolder(database, shadowTablesMap, viewTables, tableNames, database.getUseTempTrackingTable$room_runtime(), new CompletionOptions(1, this, TableTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, (byte) 5));
        this.observerMap = new LinkedHashMap();
        this.observerLock = new ReentrantLock();
        this.version = new AtomicInteger(0);
        this.refreshTask = new TrackerTask(this, (byte) 2);
        this.syncTask = new TrackerTask(this, (byte) 3);
        this.statementCache = new InvalidationLiveDataContainer(database);
        this.monitor = new Object();
        // Set last, after every other field of this tracker has been assigned.
        this.tracker.callback = new DispatchingFunction2(this, (byte) 10);
    }

    public final boolean addObserver(InvalidationTracker.Observer observer) {
        Map map = this.observerMap;
        BinderHolder binderHolder = this.tracker;
        // Table resolution happens before the lock is taken, so the lock covers only the map
        // update.
        Pair tables = binderHolder.resolveTables(observer.getTables$room_runtime());
        String[] resolvedNames = (String[]) tables.component1();
        int[] tableIds = (int[]) tables.component2();
        ObserverWrapper observerWrapper = new ObserverWrapper(observer, tableIds, resolvedNames);
        ReentrantLock reentrantLock = this.observerLock;
        reentrantLock.lock();
        ObserverWrapper previous;
        try {
            // An existing entry is kept rather than replaced; map.put returns null for a new key,
            // so previous is non-null only when the same observer is added again.
            previous = map.containsKey(observer) ? (ObserverWrapper) MapsKt.getValue(map, observer) : (ObserverWrapper) map.put(observer, observerWrapper);
        } finally {
            reentrantLock.unlock();
        }
        // The invalidator hears only about new observers; adding the same observer a second time
        // returns false without touching the table states.
        return previous == null && ((ObservedTableStates) binderHolder.invalidator).onObserverAdded$room_runtime(tableIds);
    }

    public final RoomLambdaTrackingLiveData createLiveData(String[] tables, boolean enabled, Function1 computeFunction) {
        // The result is discarded; the live data receives the original tables array, not the
        // resolved names.
        this.tracker.resolveTables(tables);
        InvalidationLiveDataContainer audioFormatBuilder = this.statementCache;
        audioFormatBuilder.getClass();
        return new RoomLambdaTrackingLiveData((RoomDatabase) audioFormatBuilder.database, audioFormatBuilder, enabled, tables, computeFunction);
    }

    public final void refreshIfOpen() {
        // Once closing has begun, no tracking is started.
        if (this.database.getCloseBarrier$room_runtime().closeInitiated.get()) {
            return;
        }
        this.tracker.startTracking(this.refreshTask, this.syncTask);
    }

    public final Object refreshTables(SuspendLambda continuation) {
        DatabaseChecks.verify(this.database);
        Object syncResult = this.tracker.syncSuspend(continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result is
        // replaced by the hk1 constant.
        return syncResult == CoroutineSingletons.COROUTINE_SUSPENDED ? syncResult : hk1.fqgfJP0XvsUMBqsh4U;
    }

    public final void removeObserver(InvalidationTracker.Observer observer) {
        ObserverWrapper observerWrapper;
        observer.getClass();
        ReentrantLock reentrantLock = this.observerLock;
        reentrantLock.lock();
        try {
            // The removal happens under the lock; the invalidator is updated only after unlocking.
            observerWrapper = (ObserverWrapper) this.observerMap.remove(observer);
        } finally {
            reentrantLock.unlock();
        }
        if (observerWrapper != null) {
            int[] tableIds = observerWrapper.getTableIds$room_runtime();
            BinderHolder binderHolder = this.tracker;
            binderHolder.getClass();
            tableIds.getClass();
            // Only when the invalidator returns true is a FocusDelayCoroutine2 handed to
            // qi1.dHQmRkySS5AYO46uWx; an observer that was never added changes nothing.
            if (((ObservedTableStates) binderHolder.invalidator).onObserverRemoved$room_runtime(tableIds)) {
                qi1.dHQmRkySS5AYO46uWx(new FocusDelayCoroutine2(this, null, (byte) 1));
            }
        }
    }
}
