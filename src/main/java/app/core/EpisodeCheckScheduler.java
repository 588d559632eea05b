/*
 * Schedules runs of NewEpisodeCheckWorker through WorkManager, and both paths share one network
 * constraint. scheduleImmediateCheck throttles itself with a timestamp kept in the
 * new_episode_check_prefs file and enqueues a unique one-time request. schedulePeriodicCheck
 * registers a unique repeating request.
 */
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
    public static final androidx.work.Constraints constraints;

    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        Set setUnmodifiableSet = Collections.unmodifiableSet(linkedHashSet);
        // Only a connected network is required; the four false flags, the -1 delays and the empty,
        // unmodifiable trigger set add no other condition.
        constraints = new androidx.work.Constraints(androidx.work.NetworkType.CONNECTED, false, false, false, false, -1L, -1L, setUnmodifiableSet);
    }

    public static void scheduleImmediateCheck(Context context, String str, long j) {
        Context applicationContext = context.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("new_episode_check_prefs", 0);
        long jCurrentTimeMillis = System.currentTimeMillis();
        // A missing key reads as 0, which means no earlier check, so the skip below never fires.
        // Example: a check 7,200,000 ms ago gives j3 below 10,800,000, so the call returns. A
        // negative j3, from a clock set back, does not skip.
        long j2 = sharedPreferences.getLong("last_check_at", 0L);
        long j3 = jCurrentTimeMillis - j2;
        // Skip when the previous check ran less than three hours ago.
        if (j2 != 0 && 0 <= j3 && j3 < 10800000) {
            return;
        }
        // The timestamp is written before enqueueing, so calls in the next three hours return
        // early even if WorkManager discards this request.
        sharedPreferences.edit().putLong("last_check_at", jCurrentTimeMillis).apply();
        androidx.work.OneTimeWorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(NewEpisodeCheckWorker.class);
        requestBuilder.setConstraints(constraints);
        requestBuilder.addTag("new_episode_check");
        // With a zero or negative delay the request runs as soon as its constraint allows.
        if (j > 0) {
            requestBuilder.setInitialDelay(j, TimeUnit.MILLISECONDS);
        }
        androidx.work.OneTimeWorkRequest workRequestListBuild = requestBuilder.build();
        androidx.work.WorkManager workManagerProvider = androidx.work.WorkManager.getInstance(applicationContext);
        workManagerProvider.getClass();
        // Under KEEP, an unfinished request with this name stays in place and the new one is
        // dropped.
        workManagerProvider.beginUniqueWork("new_episode_check_immediate", androidx.work.ExistingWorkPolicy.KEEP, CollectionsKt.listOf(workRequestListBuild)).enqueue();
    }

    public static void schedulePeriodicCheck(Context context) {
        Context applicationContext = context.getApplicationContext();
        TimeUnit.HOURS.getClass();
        TimeUnit unit = TimeUnit.MINUTES;
        unit.getClass();
        // Repeats every 10,800,000 ms (three hours) with a 1,800,000 ms (thirty minute) flex
        // window; the first run waits 30 minutes.
        androidx.work.PeriodicWorkRequest.Builder requestBuilder = new androidx.work.PeriodicWorkRequest.Builder(NewEpisodeCheckWorker.class, 10800000L, TimeUnit.MILLISECONDS, 1800000L, TimeUnit.MILLISECONDS);
        requestBuilder.setConstraints(constraints);
        androidx.work.PeriodicWorkRequest periodicWorkRequest = requestBuilder.setInitialDelay(30L, unit).build();
        applicationContext.getClass();
        androidx.work.WorkManager workManagerProvider = androidx.work.WorkManager.getInstance(applicationContext);
        workManagerProvider.getClass();
        // The inlined enqueue is WorkManager's UPDATE path (enqueueUniquePeriodic_<name>).
        workManagerProvider.enqueueUniquePeriodicWork("new_episode_check", androidx.work.ExistingPeriodicWorkPolicy.UPDATE, periodicWorkRequest);
    }
}
