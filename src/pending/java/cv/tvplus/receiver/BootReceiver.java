package cv.tvplus.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cv.tvplus.worker.TvRecommendationWorker;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import core.BaseWorkRequestBuilder;
import core.ConstraintsDefaults;
import app.core.EpisodeCheckScheduler;
import app.core.ExistingWorkPolicy;
import app.core.ListUtils2;
import core.ReceiverCompanion;
import core.ResultUtils;
import core.SingleWorkRequest;
import core.WorkConstraints;
import core.WorkEnqueuer;
import core.WorkRequestBuilder;
import core.WorkScheduler;
import app.core.WorkSpecRecord;

public final class BootReceiver extends BroadcastReceiver {
    public static final ReceiverCompanion Companion = new ReceiverCompanion();
    private static final String TAG = "BootReceiver";
    public static final int $stable = 8;

    private final boolean isAndroidTVDevice(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.leanback");
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        intent.getAction();
        String action = intent.getAction();
        // Only boot and package-replacement broadcasts are handled; all other actions are ignored.
        if (action == null || !(action.equals("android.intent.action.BOOT_COMPLETED") || action.equals("android.intent.action.PACKAGE_REPLACED") || action.equals("android.intent.action.MY_PACKAGE_REPLACED"))) {
            return;
        }
        // Only react to replacement of this app's own package.
        if (ResultUtils.areEqual(intent.getAction(), "android.intent.action.PACKAGE_REPLACED")) {
            // For a package: URI the scheme-specific part is the package name. Missing data counts
            // as a mismatch.
            Uri data = intent.getData();
            if (!ResultUtils.areEqual(data != null ? data.getSchemeSpecificPart() : null, context.getPackageName())) {
                Objects.toString(intent.getData());
                return;
            }
        }
        String action2 = intent.getAction();
        EpisodeCheckScheduler.ensureScheduled(context);
        // The first check runs after 120000 ms (2 minutes) and is tagged with the triggering
        // action.
        EpisodeCheckScheduler.scheduleImmediateCheck(context, action2 != null ? action2 : "receiver", 120000L);
        // The leanback feature marks Android TV; recommendation work is only scheduled there.
        if (isAndroidTVDevice(context)) {
            intent.getAction();
            // Application context, because WorkManager-style scheduling outlives this receiver
            // call.
            Context applicationContext = context.getApplicationContext();
            BaseWorkRequestBuilder uniqueWorkBuilder = new WorkRequestBuilder(TvRecommendationWorker.class);
            WorkConstraints constraints = ConstraintsDefaults.constraints;
            constraints.getClass();
            ((WorkSpecRecord) uniqueWorkBuilder.workSpec).constraints = constraints;
            ((Set) uniqueWorkBuilder.tags).add("tv_recommendation_update");
            // Retries back off starting at 120000 ms (2 minutes).
            SingleWorkRequest workRequest = (SingleWorkRequest) ((WorkRequestBuilder) uniqueWorkBuilder.setBackoffDelay(120000L, TimeUnit.MILLISECONDS)).build();
            applicationContext.getClass();
            WorkScheduler workScheduler = WorkScheduler.getInstance(applicationContext);
            workScheduler.getClass();
            List oneTimeWorkRequestAsList = ListUtils2.toList(workRequest);
            // Unique name with KEEP: if work under this name already exists, the new request is
            // dropped. Repeated boots or updates therefore never queue duplicates.
            new WorkEnqueuer(
                    workScheduler,
                    "tv_recommendation_update",
                    ExistingWorkPolicy.KEEP,
                    oneTimeWorkRequestAsList,
                    0
            ).enqueue();
        }
    }
}
