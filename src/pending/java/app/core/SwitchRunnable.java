package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.video.FrameProcessor;
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.CvDefaultAudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.DefaultTimeBar;

import com.google.firebase.installations.FirebaseInstallations;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted task whose kind selects the action and whose target is cast to the type that action
 * expects. A kind and target that do not match fail with ClassCastException only when the task
 * runs.
 */
public final class SwitchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public SwitchRunnable(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                AbstractComposeView.rhX8YioBegr6AUv9Lo((AbstractComposeView) obj);
                return;
            case 1: {
                final Activity activity = (Activity) obj;
                // A finishing activity is left alone, on every API level.
                if (activity.isFinishing()) {
                    return;
                }
                // The reflective recreate (ActivityRecreator, private to androidx.core) is reached
                // through its public entry: API 28 and up recreate directly, older levels try the
                // reflective path and fall back to a plain recreate.
                androidx.core.app.ActivityCompat.recreate(activity);
                return;
            }
            case 2:
                AdsMediaSource.BKlRxusYMqJ3AAGzuF((AdsMediaSource) obj);
                return;
            case 3:
                AndroidComposeViewAccessibilityDelegateCompat.fqgfJP0XvsUMBqsh4U((AndroidComposeViewAccessibilityDelegateCompat) obj);
                return;
            case 4:
                AndroidContentCaptureManager.fqgfJP0XvsUMBqsh4U((AndroidContentCaptureManager) obj);
                return;
            case 5: {
                AtomicInteger atomicInteger = (AtomicInteger) obj;
                // Resets the counter to zero. Its previous value is discarded.
                atomicInteger.set(0);
                return;
            }
            case 6:
                AudioCapabilitiesReceiver.fqgfJP0XvsUMBqsh4U((AudioCapabilitiesReceiver) obj);
                return;
            case 7:
                AudioTrackAudioOutput.rhX8YioBegr6AUv9Lo((ListenerSet) obj);
                return;
            case 8:
                ((ScreenManager) ((androidx.car.app.dzSOdcapWE0AJFZtSH) obj).rhX8YioBegr6AUv9Lo(ScreenManager.class)).dispatchPending();
                return;
            case 9: {
                PendingRunnable newRunnable = (PendingRunnable) obj;
                // The stored runnable runs at most once, because the field is cleared afterwards.
                // If the runnable throws, the field stays set.
                final Runnable runnable = newRunnable.runnable;
                if (runnable != null) {
                    runnable.run();
                    newRunnable.runnable = null;
                    return;
                }
                return;
            }
            case 10: {
                ViewCleaner viewCleaner = (ViewCleaner) obj;
                ViewCleaner.cleanUp(viewCleaner);
                return;
            }
            case 11: {
                SignInRequest signInRequest = (SignInRequest) obj;
                // Kinds 11 and 12 report the same message with code 3 to different callback types.
                signInRequest.getCallback().onError(new ProviderException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", (byte) 3));
                return;
            }
            case 12: {
                ResultCallback resultCallback = ((ExecutorHolder) obj).callback;
                // An unset callback throws UninitializedPropertyAccessException instead of
                // delivering the error. The throw null is never reached.
                if (resultCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                resultCallback.onError(new CreateFailedResult("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", (byte) 3));
                return;
            }
            case 13:
                CvDefaultAudioSink.rhX8YioBegr6AUv9Lo((CvDefaultAudioSink) obj);
                return;
            case 14:
                DefaultAnalyticsCollector.KzYWvgAIci0fXMef9m((DefaultAnalyticsCollector) obj);
                return;
            case 15:
                DefaultAudioSink.rhX8YioBegr6AUv9Lo((DefaultAudioSink) obj);
                return;
            case 16:
                ((FrameProcessor.Listener) obj).onWakeup();
                return;
            case 17:
                DefaultHardwareBufferEffectsPipeline.rhX8YioBegr6AUv9Lo((ResultDeferred) obj);
                return;
            case 18:
                DefaultPreloadManager.Pw2XURD0B4t1qcAbdW((DefaultPreloadManager) obj);
                return;
            case 19:
                ListDispatcher.dispatch(4, (ArrayList) obj);
                return;
            case 20:
                DefaultTimeBar.rhX8YioBegr6AUv9Lo((DefaultTimeBar) obj);
                return;
            case 21:
                DefaultTrackSelector.EygNpP5QQLZqvsQ7ZA((DefaultTrackSelector) obj);
                return;
            case 22:
                ((VideoFrameProcessor.Listener) obj).onEnded();
                return;
            case 23:
                // The registration refresh step is private; getId() runs that same step on the
                // background executor.
                ((FirebaseInstallations) obj).getId();
                return;
            case 24: {
                FontLoader fontLoader = (FontLoader) obj;
                // With no callback registered, nothing is fetched. The check is made under the
                // lock.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                Throwable throwable;
                try {
                    final FontInfo fontInfo = fontLoader.fetchFontInfo();
                    final int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any non-zero code fails the load. For example, code 1 gives "fetchFonts
                    // result is not OK. (1)" and is reported through setFailure.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    EmojiMetadataRepo metadataRepo;
                    try {
                        int traceState = TraceConfig.state;
                        // Three trace sections nest here. Each is closed exactly once on both the
                        // normal and the exceptional path, so begin and end calls stay balanced.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = fontLoader.context;
                        FontInfo[] fonts = {fontInfo};
                        TypefaceImpl typefaceImpl = TypefaceLoader.impl;
                        Trace.beginSection(TraceNames.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceLoader.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFileMapper.map(fontLoader.context, fontInfo.location);
                        // A null buffer and a null typeface are both reported as "Unable to open
                        // file."
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new EmojiMetadataRepo(typeface, Intrinsics.readMetadata(buffer));
                        } catch (Throwable e) {
                            int innerTraceState = TraceConfig.state;
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        int outerTraceState = TraceConfig.state;
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock rather than reusing the earlier
                    // check. If it is null now, the result is dropped.
                    synchronized (fontLoader.lock) {
                        MetadataLoaderCallback metadataLoaderCallback = fontLoader.callback;
                        if (metadataLoaderCallback != null) {
                            metadataLoaderCallback.setResult(metadataRepo);
                        }
                    }
                    // finish runs after both success and failure delivery.
                    fontLoader.finish();
                    return;
                } catch (Throwable e) {
                    throwable = e;
                }
                synchronized (fontLoader.lock) {
                    MetadataLoaderCallback metadataLoaderCallback = fontLoader.callback;
                    if (metadataLoaderCallback != null) {
                        metadataLoaderCallback.setFailure(throwable);
                    }
                }
                fontLoader.finish();
                return;
            }
            case 25:
                GlTextureFrame.rhX8YioBegr6AUv9Lo((GlTextureFrame) obj);
                return;
            case 26:
                ((RouteController) obj).refresh();
                return;
            case 27:
                ((HlsSampleStreamWrapper.Callback) obj).onPrepared();
                return;
            case 28: {
                WeakReference activityRef = (WeakReference) obj;
                // A cleared or null reference, or a failure while finishing, is ignored so that
                // shutdown below still happens.
                if (activityRef != null) {
                    try {
                        final Activity activityToClose = (Activity) activityRef.get();
                        if (activityToClose != null) {
                            activityToClose.finishAffinity();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // The process is killed and the VM exits with status 10 whether or not the
                // activity could be reached. The throw only runs if exit ever returns.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            default:
                ((UploadSinkBase) obj).pendingCount++;
                return;
        }
    }
}
