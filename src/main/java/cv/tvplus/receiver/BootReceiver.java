/*
 * Reschedules background work after the device boots or after this app's package is replaced. It
 * first filters the broadcast action. It then asks EpisodeCheckScheduler for a periodic check and
 * for an immediate check, passing the triggering action and a 120000 ms delay. On TV devices it
 * also enqueues a one-off TvRecommendationWorker run with the same two-minute delay as unique
 * work.
 */
package cv.tvplus.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cv.tvplus.worker.TvRecommendationWorker;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.core.EpisodeCheckScheduler;
import core.ReceiverCompanion;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BootReceiver extends BroadcastReceiver {
    public static final ReceiverCompanion Companion = new ReceiverCompanion();
    private static final String TAG = "BootReceiver";
    public static final int $stable = 8;

    private final boolean isAndroidTVDevice(Context context) {
        // The leanback system feature marks the device as Android TV.
        return context.getPackageManager().hasSystemFeature("android.software.leanback");
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Kotlin-style null checks: a null context or intent throws NullPointerException here.
        context.getClass();
        intent.getClass();
        intent.getAction();
        String action = intent.getAction();
        // A null action or any other action is ignored.
        if (action == null || !(action.equals("android.intent.action.BOOT_COMPLETED") || action.equals("android.intent.action.PACKAGE_REPLACED") || action.equals("android.intent.action.MY_PACKAGE_REPLACED"))) {
            return;
        }
        // Only react to replacement of this app's own package.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.PACKAGE_REPLACED")) {
            Uri data = intent.getData();
            // PACKAGE_REPLACED carries the replaced package as package:<name> data. The
            // scheme-specific part must equal this app's package name, so updates to other apps,
            // or a missing data URI, return early.
            if (!Intrinsics.areEqual(data != null ? data.getSchemeSpecificPart() : null, context.getPackageName())) {
                Objects.toString(intent.getData());
                return;
            }
        }
        String action2 = intent.getAction();
        EpisodeCheckScheduler.schedulePeriodicCheck(context);
        // The action string labels the immediate check; 120000 ms is two minutes after the
        // broadcast.
        EpisodeCheckScheduler.scheduleImmediateCheck(context, action2 != null ? action2 : "receiver", 120000L);
        if (isAndroidTVDevice(context)) {
            intent.getAction();
            Context applicationContext = context.getApplicationContext();
            WorkRequest.Builder uniqueWorkBuilder = new OneTimeWorkRequest.Builder(TvRecommendationWorker.class);
            // With no constraints, the worker runs after its delay whatever the network or
            // charging state.
            Constraints constraints = Constraints.NONE;
            constraints.getClass();
            uniqueWorkBuilder.setConstraints(constraints);
            uniqueWorkBuilder.addTag("tv_recommendation_update");
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) uniqueWorkBuilder.setInitialDelay(120000L, TimeUnit.MILLISECONDS)).build();
            applicationContext.getClass();
            WorkManager workScheduler = WorkManager.getInstance(applicationContext);
            workScheduler.getClass();
            List oneTimeWorkRequestAsList = CollectionsKt.listOf(workRequest);
            // Unique work with KEEP: if work named "tv_recommendation_update" is still pending or
            // running, this request is dropped. A boot followed soon by a package replace
            // therefore schedules one run, not two.
            workScheduler.beginUniqueWork(
                    "tv_recommendation_update",
                    ExistingWorkPolicy.KEEP,
                    oneTimeWorkRequestAsList
            ).enqueue();
        }
    }
}
