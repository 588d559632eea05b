/*
 * Receives callbacks from native code once initialize() has stored an application context.
 * Detections are recorded through TamperDetector and then a StartupTask is posted to the main
 * looper. Metrics become Crashlytics custom keys, and weak signals are forwarded as a one-element
 * list. Each callback returns at once while no context is stored, so initialize() must run first.
 */
package cv.tvplus.security;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import kotlin.collections.CollectionsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import cv.tvplus.player.NativeCodec;

import app.core.ProcessDiagnostics;
import app.core.StartupTask;
import app.core.TamperDetector;

public final class RaspBridge {

    public static final RaspBridge instance = new RaspBridge();

    // Written once by initialize() and read by the native callbacks.
    public static volatile Context appContext = null;
    public static volatile boolean initialized = false;

    // Idempotent: only the first call stores the context and arms the native layer.
    public final synchronized void initialize(@NonNull Context context) {
        if (initialized) return;
        Context app = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext() returns null.
        appContext = (app != null) ? app : context;
        initialized = true;

        ProcessDiagnostics.recordStartupStage(appContext, "rasp-arm");

        NativeCodec.INSTANCE.warmUp();
    }

    @Keep
    public static final void onNativeDetection(@NonNull String tag) {
        Context appContext = RaspBridge.appContext;
        if (appContext == null) return;
        Context applicationContext = appContext.getApplicationContext();
        TamperDetector.recordTamperKill(applicationContext, tag);
        // The kill is recorded on the calling thread before the task is queued, and the task
        // itself runs on the main thread.
        new Handler(Looper.getMainLooper()).post(new StartupTask(applicationContext, tag));
    }

    @Keep
    public static final void onNativeMetric(@NonNull String name, long value) {
        if (appContext == null) return;
        try {
            // Hyphens become underscores, so a metric named cpu-load is stored under the key
            // rasp_cpu_load. Any Crashlytics failure is swallowed.
            String localName = name.replace('-', '_');
            FirebaseCrashlytics.getInstance().setCustomKey("rasp_" + localName, value);
        } catch (Throwable ignored) {}
    }

    @Keep
    public static final void onNativeWeak(@NonNull String tag) {
        if (appContext == null) return;
        TamperDetector.reportWeakSignals(CollectionsKt.listOf(tag));
    }

}
