package app.core;

import java.util.Collections;
import android.content.Context;
import android.content.SharedPreferences;

import cv.tvplus.worker.NewEpisodeCheckWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public abstract class EpisodeCheckScheduler {
    /**
     * Shared by the immediate and periodic requests. Both run only with a connected network, the
     * other requirements are off, and the last set is empty and unmodifiable.
     */
    public static final Constraints2 constraints;

    static {
        int i = LongValue.value;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        LongValue longValue = new LongValue(null);
        Set setUnmodifiableSet = Collections.unmodifiableSet(linkedHashSet);
        Object obj = Constraints2.DEFAULT;
        constraints = new Constraints2(longValue, ConnectionState.CONNECTED, false, false, false, false, -1L, -1L, setUnmodifiableSet);
    }

    public static void scheduleImmediateCheck(Context context, String str, long j) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("new_episode_check_prefs", 0);
        long jCurrentTimeMillis = System.currentTimeMillis();
        long j2 = sharedPreferences.getLong("last_check_at", 0L);
        // A negative gap, from a clock set back, is not throttled, so the check runs.
        long j3 = jCurrentTimeMillis - j2;
        // Skip when the previous check ran less than three hours ago.
        if (j2 != 0 && 0 <= j3 && j3 < 10800000) {
            return;
        }
        // The timestamp is stored before enqueueing, so this call counts toward the three-hour
        // window even if the work later fails.
        sharedPreferences.edit().putLong("last_check_at", jCurrentTimeMillis).apply();
        ResultHandle requestBuilder = new OneTimeRequestBuilder(NewEpisodeCheckWorker.class);
        ((WorkSpecRecord) requestBuilder.workSpec).constraints = constraints;
        ((Set) requestBuilder.tags).add("new_episode_check");
        // j is an initial delay in milliseconds. Zero or negative enqueues with no delay.
        if (j > 0) {
            requestBuilder.setInitialDelay(j, TimeUnit.MILLISECONDS);
        }
        WorkRequestList workRequestListBuild = (WorkRequestList) requestBuilder.build();
        WorkManagerProvider workManagerProvider = WorkManagerProvider.getInstance(applicationContext);
        // These getClass() calls serve only as null checks.
        workManagerProvider.getClass();
        // KEEP leaves a request already queued under this name in place and drops the new one.
        new WorkContinuation(workManagerProvider, "new_episode_check_immediate", ExistingWorkPolicy.KEEP, CollectionsKt.listOf(workRequestListBuild), 0).enqueue();
    }

    /**
     * Runs every 3 hours (10,800,000 ms) with a 30-minute flex window (1,800,000 ms), first after
     * a 30-minute delay. It is enqueued under a unique name.
     */
    public static void schedulePeriodicCheck(Context context) {
        Context applicationContext = context.getApplicationContext();
        TimeUnit.HOURS.getClass();
        TimeUnit unit = TimeUnit.MINUTES;
        unit.getClass();
        ResultHandle requestBuilder = new PeriodicWorkRequestBuilder(NewEpisodeCheckWorker.class);
        ((WorkSpecRecord) requestBuilder.workSpec).setPeriodicIntervals(10800000L, 1800000L);
        ((WorkSpecRecord) requestBuilder.workSpec).constraints = constraints;
        PeriodicWorkRequest periodicWorkRequest = (PeriodicWorkRequest) ((PeriodicWorkRequestBuilder) requestBuilder.setInitialDelay(30L, unit)).build();
        applicationContext.getClass();
        WorkManagerProvider workManagerProvider = WorkManagerProvider.getInstance(applicationContext);
        workManagerProvider.getClass();
        UriChecks.enqueueUniquePeriodic(workManagerProvider.impl.scope, "enqueueUniquePeriodic_new_episode_check", ((MainThreadExecutor) workManagerProvider.taskExecutor).executor, new EnqueueTask(workManagerProvider, periodicWorkRequest, (byte) 2));
    }
}
