/*
 * Runs one deferred action chosen by the byte kind, applying it to target and argument, so a
 * single Runnable type can be posted to handlers and executors for many unrelated callbacks. The
 * general constructor stores any kind, while two narrower constructors fix kind 0 (with a
 * transition implementation) or kind 12. Most cases cast their operands and either call a plain
 * method or reach a non-public library method by reflection through callHidden, callHidden2 or
 * callHiddenStatic, whose failures pass through rethrow. Kind 5 initializes ads, updates shared
 * AdShower state under its lock, and posts a kind 6 runnable that notifies the listeners that were
 * queued.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Rect;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.view.View;

import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
/* import androidx.media3.exoplayer.hls.HlsContentSteeringTracker; */
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;

import cv.tvplus.player.stt.online.OnlineSttEngine;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.selects.SelectInstance;

import com.google.common.util.concurrent.SettableFuture;

import ads_mobile_sdk.AdContentRating;
import ads_mobile_sdk.AdRequestConfig;
import ads_mobile_sdk.AdsSetup;
import ads_mobile_sdk.Builder;
import ads_mobile_sdk.TagPolicy;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on {@code target} and {@code argument}.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; any value not matched by cases 0 to 28 falls to the default
     * branch, which runs the transcription call.
     */
    public final byte kind;
    /**
     * First operand; its required runtime type depends on kind, and a mismatch throws
     * ClassCastException when run casts it.
     */
    public final Object target;
    /**
     * Second operand, cast per kind like target; it may be null where a case allows it, such as
     * the kind 6 failure cause, which is null on success.
     */
    public final Object argument;
    /** The transition implementation whose getBoundsOnScreen kind 0 calls (set only by the kind 0 constructor). */
    private FragmentTransitionImpl transitionImpl;

    @Override
    public final void run() {
        // Each case casts its operands and returns, so results surface only through side effects
        // or thrown exceptions.
        switch (this.kind) {
            case 0:
                // getBoundsOnScreen is not public, so it is invoked reflectively with the stored
                // transitionImpl as receiver and the view and rect as arguments.
                callHidden2(this.transitionImpl, FragmentTransitionImpl.class, "getBoundsOnScreen", View.class, (View) this.target, Rect.class, (Rect) this.argument);
                return;
            case 1:
                SpecialEffectsController.Effect host = (SpecialEffectsController.Effect) this.target;
                SpecialEffectsController.Operation fragmentArg = (SpecialEffectsController.Operation) this.argument;
                // The effect is completed on the operation before the logging check, so completion
                // happens whether or not logging is enabled.
                fragmentArg.completeEffect(host);
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    fragmentArg.toString();
                    return;
                }
                return;
            case 2:
                // Forwards the preparation failure unchanged to the helper's private lambda.
                callHidden((DownloadHelper) this.target, DownloadHelper.class, "lambda$onMediaPreparationFailed$3", IOException.class, (IOException) this.argument);
                return;
            case 3:
                callHidden((DownloadHelper) this.target, DownloadHelper.class, "lambda$prepare$1", DownloadHelper.Callback.class, (DownloadHelper.Callback) this.argument);
                return;
            case 4:
                FloatingLabelView labelView = (FloatingLabelView) this.target;
                String text = (String) this.argument;
                // requestLayout is called on the outer view after its inner label changes, so the
                // parent measures again with the new text.
                labelView.label.setText(text);
                labelView.requestLayout();
                return;
            case 5:
                String appId = (String) this.target;
                Context adContext = (Context) this.argument;
                // Holds Unit on success or a Kotlin failure wrapper, as a Result would, so the
                // error can be read once the try block ends.
                Object initResult;
                try {
                    // getClass acts as a null check: a null appId throws here and is caught as a
                    // failure like any other.
                    appId.getClass();
                    Bundle extras = new Bundle();
                    AdContentRating rating = AdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
                    ArrayList testDeviceIds = CollectionsKt.arrayListOf(new String[]{"B3EEABB8EE11C2BE770B684D95219ECB"});
                    TagPolicy tagPolicy = TagPolicy.DEFAULT;
                    AdRequestConfig requestConfig = new AdRequestConfig(rating, testDeviceIds, tagPolicy);
                    Builder builder = new Builder(appId, requestConfig, extras, (byte) 0);
                    // Same null check for the context, made before it reaches the ads setup call.
                    adContext.getClass();
                    AdsSetup.initializeAds(adContext, builder);
                    initResult = Unit.INSTANCE;
                } catch (Throwable failure) {
                    // Any throwable, including an Error, is captured instead of propagating, so
                    // the listeners below are still notified.
                    initResult = kotlin.ResultKt.createFailure(failure);
                }
                // Null exactly when initialization returned normally.
                Throwable error = ResultBoxesKt.resultExceptionOrNull(initResult);
                List waiting;
                // Under the lock the appId is recorded only on success, the current marker is
                // cleared either way, and the queue is copied and emptied so each waiting listener
                // is notified once.
                synchronized (AdShower.lock) {
                    if (error == null) {
                        AdShower.pending = appId;
                    }
                    AdShower.current = null;
                    ArrayList queue = AdShower.queue;
                    waiting = CollectionsKt.toList(queue);
                    queue.clear();
                }
                // Listeners run outside the lock on AdShower's handler, receiving the snapshot and
                // the error as a kind 6 runnable.
                AdShower.handler.post(new ActionRunnable(waiting, error, (byte) 6));
                return;
            case 6:
                List listeners = (List) this.target;
                Throwable failureCause = (Throwable) this.argument;
                // Each listener gets true and a null message on success, or false and the
                // failure's message, which can itself be null; a failure with message "timeout"
                // yields (false, "timeout").
                for (ResultListener listener : (List<ResultListener>) listeners) {
                    listener.invoke(failureCause == null, failureCause != null ? failureCause.getMessage() : null);
                }
                return;
            case 7:
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.argument;
                // Resumes the continuation with Unit in the calling thread instead of dispatching
                // it through the given dispatcher.
                continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
                return;
            // Kinds 8-10 are left out (README): media3-exoplayer-hls 1.10.1 has neither HlsContentSteeringTracker nor
            // these HlsInterstitialsAdsLoader lambdas.
            case 8:
                /* HlsContentSteeringTracker.rhX8YioBegr6AUv9Lo((HlsContentSteeringTracker) this.target, (String) this.argument); */
                return;
            case 9:
                /* HlsInterstitialsAdsLoader.oMgeOT3E0eAEcKzhC1((Handler) this.target, (InterstitialsListener) this.argument); */
                return;
            case 10:
                /* HlsInterstitialsAdsLoader.PfSP7hRQTHFRgfwFv1((Handler) this.target, (InterstitialsTask) this.argument); */
                return;
            case 11:
                // Runs the download's private start lambda, handing it the TaskCompletionSource
                // from argument.
                callHidden((ImageDownload) this.target, ImageDownload.class, "lambda$start$0", TaskCompletionSource.class, (TaskCompletionSource) this.argument);
                return;
            case 12:
                // The context and weak reference come from the kind 12 constructor; the reference
                // is passed on without being resolved here.
                TamperDetector.showCaughtToast((Context) this.target, (WeakReference) this.argument);
                return;
            case 13:
                String taskName = (String) this.target;
                Runnable callback = (Runnable) this.argument;
                // The section label embeds the task name: a name of "upload" gives
                // "JavaUploadDataSinkBase#executeOnExecutor upload running callback".
                TraceSection.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + taskName + " running callback");
                try {
                    // If the callback throws, the section is still ended, and a failure while
                    // ending it is attached as suppressed so the callback's own exception is the
                    // one rethrown.
                    callback.run();
                } catch (Throwable callbackError) {
                    try {
                        Trace.endSection();
                    } catch (Throwable endError) {
                        callbackError.addSuppressed(endError);
                    }
                    throw callbackError;
                }
                // Ended on the normal path too, keeping begin and end calls paired on this thread.
                Trace.endSection();
                return;
            // Kinds 14 and 15 are left out (README): Cronet's JavaUrlRequest internals are package-private.
            case 14:
                return;
                /*
                ChannelReader reader = (ChannelReader) this.target;
                CallbackExecutor callbackExecutor = (CallbackExecutor) this.argument;
                DispatchEntry entry = reader.entry;
                String redirectUrl = reader.url;
                // This fails fast with NullPointerException before a task is built around a
                // missing entry.
                entry.getClass();
                ReadCompletedTask redirectTask = new ReadCompletedTask(entry, callbackExecutor, redirectUrl, (byte) 8);
                entry.dispatch(redirectTask, "onRedirectReceived");
                return;
                */
            case 15:
                return;
                /*
                ChannelReader channelReader = (ChannelReader) this.target;
                MultiTaskDispatcher readTarget = (MultiTaskDispatcher) this.argument;
                ConnectCallback readCallback = new ConnectCallback(channelReader, readTarget, (byte) 2);
                channelReader.submit("read", readCallback);
                return;
                */
            case 16:
                JobService jobService = (JobInfoSchedulerService) this.target;
                JobParameters params = (JobParameters) this.argument;
                // Passing false tells the scheduler that the finished job does not need to be
                // rescheduled.
                jobService.jobFinished(params, false);
                return;
            case 17:
                // The lambda is static, so it is invoked with a null receiver and takes the
                // consumer and listener as its two parameters.
                callHiddenStatic(MediaBrowser.class, "lambda$notifyBrowserListener$0", Consumer.class, (Consumer) this.target, MediaBrowser.Listener.class, (MediaBrowser.Listener) this.argument);
                return;
            case 18:
                // Each metrics case hands one prebuilt event or metrics object to the matching
                // private lambda of the listener.
                callHidden((MediaMetricsListener) this.target, MediaMetricsListener.class, "lambda$reportTrackChangeEvent$3", TrackChangeEvent.class, (TrackChangeEvent) this.argument);
                return;
            case 19:
                callHidden((MediaMetricsListener) this.target, MediaMetricsListener.class, "lambda$maybeReportNetworkChange$1", NetworkEvent.class, (NetworkEvent) this.argument);
                return;
            case 20:
                callHidden((MediaMetricsListener) this.target, MediaMetricsListener.class, "lambda$maybeReportPlaybackError$0", PlaybackErrorEvent.class, (PlaybackErrorEvent) this.argument);
                return;
            case 21:
                callHidden((MediaMetricsListener) this.target, MediaMetricsListener.class, "lambda$finishCurrentSession$4", PlaybackMetrics.class, (PlaybackMetrics) this.argument);
                return;
            case 22:
                callHidden((MediaMetricsListener) this.target, MediaMetricsListener.class, "lambda$maybeReportPlaybackStateChange$2", PlaybackStateEvent.class, (PlaybackStateEvent) this.argument);
                return;
            case 23:
                callHidden((MediaSessionService) this.target, MediaSessionService.class, "lambda$setMediaNotificationProvider$4", MediaNotification.Provider.class, (MediaNotification.Provider) this.argument);
                return;
            case 24:
                // Static lambda like kind 17: the consumer is applied to the given event listener.
                callHiddenStatic(MediaSourceEventListener.EventDispatcher.class, "lambda$dispatchEvent$6", Consumer.class, (Consumer) this.target, MediaSourceEventListener.class, (MediaSourceEventListener) this.argument);
                return;
            case 25:
                // Forwards the processing exception to the graph's private handler lambda.
                callHidden((MultipleInputVideoGraph) this.target, MultipleInputVideoGraph.class, "lambda$handleVideoFrameProcessingException$2", Exception.class, (Exception) this.argument);
                return;
            case 26:
                // Runs the observer's private constructor lambda with the given context.
                callHidden((NetworkTypeObserver) this.target, NetworkTypeObserver.class, "lambda$new$0", Context.class, (Context) this.argument);
                return;
            case 27:
                // Passes the future to the helper's private release lambda.
                callHidden((OfflineLicenseHelper) this.target, OfflineLicenseHelper.class, "lambda$releaseManagerOnHandlerThread$4", SettableFuture.class, (SettableFuture) this.argument);
                return;
            case 28:
                ((SelectInstance) this.target).trySelect(this.argument, Unit.INSTANCE);
                return;
            default:
                // Any other kind, including values above 28 and negative bytes, reaches this
                // branch with a float array argument.
                OnlineSttEngine.runSegmentTranscription((OnlineSttEngine) this.target, (float[]) this.argument);
                return;
        }
    }
    /**
     * The kind goes last; callers pick a case by passing 0 to 28, or any other value for the
     * default branch.
     */
    public ActionRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }
    /**
     * The transition implementation is kept for kind 0 (its getBoundsOnScreen fills the rect), and the kind is fixed at 0.
     */
    public ActionRunnable(FragmentTransitionImpl transitionUtils, View view, Rect rect) {
        this.kind = 0;
        this.transitionImpl = transitionUtils;
        this.target = view;
        this.argument = rect;
    }
    /**
     * Fixes the kind at 12, so run passes ctx and ref on to TamperDetector.showCaughtToast.
     */
    public ActionRunnable(Context ctx, String version, WeakReference ref) {
        this.kind = 12;
        this.target = ctx;
        this.argument = ref;
    }

    // The library lambdas below are not public; they are found by name and called as they are. A
    // failure inside one is rethrown as it was thrown.
    private static void callHidden(Object target, Class<?> owner, String name, Class<?> parameterType, Object argument) {
        try {
            // getDeclaredMethod finds only methods declared on owner itself, not inherited ones,
            // so owner must be the exact declaring class.
            Method method = owner.getDeclaredMethod(name, parameterType);
            // Needed because the looked-up lambdas are not public.
            method.setAccessible(true);
            method.invoke(target, argument);
        } catch (InvocationTargetException e) {
            // The target's own exception is unwrapped from InvocationTargetException, so callers
            // see it directly.
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            // A missing method or denied access becomes an unchecked IllegalStateException
            // wrapping the cause.
            throw new IllegalStateException(e);
        }
    }

    private static void callHidden2(Object target, Class<?> owner, String name, Class<?> firstType, Object first, Class<?> secondType, Object second) {
        try {
            // Same lookup and error handling as callHidden, with a two-parameter signature.
            Method method = owner.getDeclaredMethod(name, firstType, secondType);
            method.setAccessible(true);
            method.invoke(target, first, second);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void callHiddenStatic(Class<?> owner, String name, Class<?> firstType, Object first, Class<?> secondType, Object second) {
        try {
            Method method = owner.getDeclaredMethod(name, firstType, secondType);
            method.setAccessible(true);
            // A null receiver is required here because the looked-up methods are static.
            method.invoke(null, first, second);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Never returns normally; the RuntimeException return type lets callers write throw
     * rethrow(...). Runtime exceptions and errors are thrown as they are, other throwables are
     * wrapped, and a null cause becomes a RuntimeException with no cause.
     */
    private static RuntimeException rethrow(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }
}
