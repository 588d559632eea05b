package app.core;

import android.net.Uri;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.media3.common.Tracks;
// import androidx.media3.common.video.SurfaceHolderFrameWriter; (absent from our media3; kinds 22, 23 left out)
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.PreCacheHelper;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.webkit.WebViewCompat;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.k2fsa.sherpa.onnx.OfflineRecognizer;
import com.k2fsa.sherpa.onnx.OnlineRecognizer;
import com.k2fsa.sherpa.onnx.OnlineStream;
import com.k2fsa.sherpa.onnx.SpokenLanguageIdentification;
import com.k2fsa.sherpa.onnx.Vad;
import com.unity3d.ads.InitializationListener;
// import com.unity3d.ads.core.domain.InternalLoadListener; (left out with kind 26, see below)
// import com.unity3d.services.ads.UnityAdsImplementation; (left out with kind 26, see below)
// import com.unity3d.services.core.properties.SdkProperties; (left out with kind 16, see below)

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Runs one of many small actions, picked by kind. The runtime type of target must match the kind,
 * or the cast throws ClassCastException. Any kind not listed, including values above 28, falls to
 * the default branch, which treats target as a WebView.
 */
public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                final TamperCheckTask tamperCheckTask = (TamperCheckTask) this.target;
                Trace.beginSection("Cronet JavaUrlRequest.AsyncUrlRequestCallback#executeOnFallbackExecutor  onFailed running callback");
                try {
                    tamperCheckTask.run();
                } catch (Throwable th) {
                    // The trace section is ended on the failure path too. If ending it throws,
                    // that error is attached as suppressed so the task's own exception is the one
                    // that propagates.
                    try {
                        Trace.endSection();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                Trace.endSection();
                return;
            // Kind 1 is left out (README): DispatchEntry and VastMediaDataV2 are declared nowhere; its only builder is CallbackNotifier (cronet island; ReadCallback declared nowhere), which nothing builds (MultiTaskDispatcher's run is left out); nothing builds kind 1.
            /*
            case 1:
                DispatchEntry dspEntry = (DispatchEntry) this.target;
                try {
                    VastMediaDataV2 mediaData = dspEntry.mediaData;
                    mediaData.listener.onValue(mediaData.key, dspEntry.value());
                    return;
                } catch (RuntimeException unused) {
                    return;
                }
            */
            // Kind 2 is left out (README): CronetRequestCallback (cronet's serializing executor: queue, running, executor, drainTask) is declared nowhere; nothing builds kind 2.
            /*
            case 2:
                // Drains queued tasks; if one fails, the drain is rescheduled on the executor.
                CronetRequestCallback cronetRequestCallback = (CronetRequestCallback) this.target;
                Runnable runnable;
                synchronized (cronetRequestCallback.queue) {
                    // A drain already in progress owns the queue, so a second drain returns at
                    // once rather than running tasks concurrently.
                    if (cronetRequestCallback.running) {
                        return;
                    }
                    runnable = (Runnable) cronetRequestCallback.queue.pollFirst();
                    // running is set only when a task was taken, so an empty queue leaves the flag
                    // clear for the next drain.
                    cronetRequestCallback.running = runnable != null;
                }
                while (runnable != null) {
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        // Before rethrowing, the flag is cleared and a new drain is posted so the
                        // remaining queued tasks still run. If the executor rejects it, they stay
                        // queued until some later drain.
                        synchronized (cronetRequestCallback.queue) {
                            cronetRequestCallback.running = false;
                            try {
                                cronetRequestCallback.executor.execute(cronetRequestCallback.drainTask);
                            } catch (RejectedExecutionException unused2) {
                            }
                        }
                        throw th;
                    }
                    // Polling and updating running happen in one locked step, so the flag is never
                    // left set with nothing being run.
                    synchronized (cronetRequestCallback.queue) {
                        runnable = (Runnable) cronetRequestCallback.queue.pollFirst();
                        cronetRequestCallback.running = runnable != null;
                    }
                }
                return;
            */
            case 3:
                CoroutineJob coroutineJob = (CoroutineJob) this.target;
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                    return;
                } else {
                    return;
                }
            case 4:
                Tracks tracks = ((ExoPlayer) this.target).getCurrentTracks();
                // getClass() here serves as a null check and throws NullPointerException on null.
                tracks.getClass();
                com.google.common.collect.UnmodifiableListIterator listIterator = tracks.getGroups().listIterator(0);
                listIterator.getClass();
                while (listIterator.hasNext()) {
                    Tracks.Group group = (Tracks.Group) listIterator.next();
                    // Type 1 is C.TRACK_TYPE_AUDIO in media3, so only audio groups are inspected.
                    if (group.getType() == 1) {
                        for (int i = 0; i < group.length; i++) {
                            if (group.isTrackSelected(i)) {
                                group.getTrackFormat(i).getClass();
                            }
                        }
                    }
                }
                return;
            case 5:
                ((MediaController) this.target).release();
                return;
            // Kind 6 is left out (README): RouteTransferTask (a copy of mediarouter's private transfer notifier) is declared nowhere; nothing builds kind 6.
            /*
            case 6:
                ((RouteTransferTask) this.target).state = -1;
                return;
            */
            // Kind 7 is left out (README): the body is media3 MediaSessionService's private lambda (obfuscated accessor); nothing builds kind 7.
            /*
            case 7:
                MediaSessionService.vjspxkHoffCjRmriWH((MediaSessionService) this.target);
                return;
            */
            // Kind 8 is left out (README): the body is media3 MultipleInputVideoGraph's private lambda (obfuscated accessor); nothing builds kind 8.
            /*
            case 8:
                MultipleInputVideoGraph.EygNpP5QQLZqvsQ7ZA((MultipleInputVideoGraph) this.target);
                return;
            */
            // Kind 9 is left out (README): the body is media3 PlaybackVideoGraphWrapper's private lambda (obfuscated accessor); nothing builds kind 9.
            /*
            case 9:
                PlaybackVideoGraphWrapper.rhX8YioBegr6AUv9Lo((PlaybackVideoGraphWrapper) this.target);
                return;
            */
            // Kind 10 is left out (README): the body is media3 PlayerControlView's private lambda (obfuscated accessor); nothing builds kind 10.
            /*
            case 10:
                PlayerControlView.rhX8YioBegr6AUv9Lo((PlayerControlView) this.target);
                return;
            */
            case 11:
                ((PlayerView) this.target).invalidate();
                return;
            // Kind 12 is left out (README): the body is media3 PreCacheHelper's private lambda (obfuscated accessor); nothing builds kind 12.
            /*
            case 12:
                PreCacheHelper.fqgfJP0XvsUMBqsh4U((PreCacheHelper) this.target);
                return;
            */
            // Kind 13 is left out (README): LifecycleObserverState (ProcessLifecycleOwner's private pause/stop state) is declared nowhere; nothing builds kind 13.
            /*
            case 13:
                LifecycleObserverState lifecycleObserverState = (LifecycleObserverState) this.target;
                LifecycleRegistry lifecycleRegistry = lifecycleObserverState.registry;
                // ON_PAUSE is sent only when startCount is zero, and it is recorded in pausedSent.
                if (lifecycleObserverState.startCount == 0) {
                    lifecycleObserverState.pausedSent = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP also needs pausedSent, so STOP is never dispatched before a PAUSE has
                // been sent.
                if (lifecycleObserverState.resumeCount == 0 && lifecycleObserverState.pausedSent) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    lifecycleObserverState.stoppedSent = true;
                    return;
                }
                return;
            */
            // Kind 14 is left out (README): the body is compose material RippleHostView's private lambda (obfuscated accessor); nothing builds kind 14.
            /*
            case 14:
                RippleHostView.fqgfJP0XvsUMBqsh4U((RippleHostView) this.target);
                return;
            */
            // Kind 15 is left out (README): it is RankLiveData's invalidation runnable and RankLiveData is left out (build/left-out.txt); nothing builds kind 15.
            /*
            case 15:
                RankLiveData rankLiveData = (RankLiveData) this.target;
                boolean z2 = rankLiveData.activeObservers > 0;
                // The flag is set even with no active observers, but the query is launched only
                // when the flag was newly set and at least one observer is active.
                boolean zCompareAndSet = rankLiveData.isInvalid.compareAndSet(false, true);
                if (zCompareAndSet && z2) {
                    BuildersKt.launch(rankLiveData.database.getCoroutineScope(), rankLiveData.queryContext, CoroutineStart.DEFAULT, new DelegateSuspendRoutine(rankLiveData, null, (byte) 0));
                    return;
                }
                return;
            */
            // Kind 16 is left out (README): a Unity Ads SdkProperties lambda under an obfuscated name that no real member name reaches; nothing builds kind 16.
            /*
            case 16:
                SdkProperties.ZVZCp1erxFFIMsqYzk((InitializationListener) this.target);
                return;
            */
            case 17:
                View view = (View) this.target;
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE. Flags 0 passes no
                // SHOW_ options.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            // Kind 18 is left out (README): the body is media3 SphericalGLSurfaceView's private lambda (obfuscated accessor); nothing builds kind 18.
            /*
            case 18:
                SphericalGLSurfaceView.fqgfJP0XvsUMBqsh4U((SphericalGLSurfaceView) this.target);
                return;
            */
            // Kind 19 is left out (README): the body is media3 SsMediaSource's private lambda (obfuscated accessor); nothing builds kind 19.
            /*
            case 19:
                SsMediaSource.fqgfJP0XvsUMBqsh4U((SsMediaSource) this.target);
                return;
            */
            case 20:
                AudioResampler audioResampler = (AudioResampler) this.target;
                try {
                    // Waits up to 10 seconds for the executor. A timeout or an interruption does
                    // not stop the release that follows.
                    audioResampler.executor.awaitTermination(10L, TimeUnit.SECONDS);
                } catch (Throwable th3) {
                }
                try {
                    audioResampler.vad.release();
                    return;
                } catch (Throwable th4) {
                    return;
                }
            // Kind 21 is left out (README): ExecutorHolder2 (speech-engine holder) is declared nowhere; nothing builds kind 21.
            /*
            case 21:
                // Releases the recognizers only once both executors have terminated.
                ExecutorHolder2 executorHolder = (ExecutorHolder2) this.target;
                Object primaryDone;
                try {
                    primaryDone = Boolean.valueOf(executorHolder.primary.awaitTermination(30L, TimeUnit.SECONDS));
                } catch (Throwable th5) {
                    primaryDone = ResultKt.createFailure(th5);
                }
                // A wait that threw counts as not terminated.
                Object obj = Boolean.FALSE;
                if (primaryDone instanceof Result.Failure) {
                    primaryDone = obj;
                }
                // Nothing is released unless both executors terminate within their 30-second
                // waits; otherwise the resources are left as they are.
                if (((Boolean) primaryDone).booleanValue()) {
                    Object secondaryDone;
                    try {
                        secondaryDone = Boolean.valueOf(executorHolder.secondary.awaitTermination(30L, TimeUnit.SECONDS));
                    } catch (Throwable th6) {
                        secondaryDone = ResultKt.createFailure(th6);
                    }
                    if (secondaryDone instanceof Result.Failure) {
                        secondaryDone = obj;
                    }
                    if (!((Boolean) secondaryDone).booleanValue()) {
                        return;
                    }
                    // Each release has its own try, so one failure does not skip the rest. Null
                    // fields are skipped.
                    try {
                        Vad vad = executorHolder.vad;
                        if (vad != null) {
                            vad.release();
                        }
                    } catch (Throwable th7) {
                    }
                    try {
                        OfflineRecognizer offlineRecognizer = executorHolder.offlineRecognizer;
                        if (offlineRecognizer != null) {
                            offlineRecognizer.release();
                        }
                    } catch (Throwable th8) {
                    }
                    try {
                        SpokenLanguageIdentification spokenLanguageIdentification = executorHolder.identifier;
                        if (spokenLanguageIdentification != null) {
                            spokenLanguageIdentification.release();
                        }
                    } catch (Throwable th9) {
                    }
                    try {
                        OnlineStream onlineStream = executorHolder.stream;
                        if (onlineStream != null) {
                            onlineStream.release();
                        }
                    } catch (Throwable th10) {
                    }
                    try {
                        OnlineRecognizer onlineRecognizer = executorHolder.onlineRecognizer;
                        if (onlineRecognizer != null) {
                            onlineRecognizer.release();
                            return;
                        }
                        return;
                    } catch (Throwable th11) {
                        return;
                    }
                }
                return;
            */
            // Kind 22 is left out (README): androidx.media3.common.video.SurfaceHolderFrameWriter is absent from the media3 version we have; nothing builds kind 22.
            /*
            case 22:
                SurfaceHolderFrameWriter.Pw2XURD0B4t1qcAbdW((SurfaceHolderFrameWriter) this.target);
                return;
            */
            // Kind 23 is left out (README): androidx.media3.common.video.SurfaceHolderFrameWriter is absent from the media3 version we have; nothing builds kind 23.
            /*
            case 23:
                ((SurfaceHolderFrameWriter.Listener) this.target).onEnded();
                return;
            */
            // Kind 24 is left out (README): the body is compose ui TextInputServiceAndroid's private lambda (obfuscated accessor); nothing builds kind 24.
            /*
            case 24:
                TextInputServiceAndroid.vjspxkHoffCjRmriWH((TextInputServiceAndroid) this.target);
                return;
            */
            case 25:
                ((InterstitialLoadAction) this.target).invoke();
                return;
            // Kind 26 is left out (README): a Unity Ads UnityAdsImplementation lambda under an obfuscated name that no real member name reaches; nothing builds kind 26.
            /*
            case 26:
                UnityAdsImplementation.fqgfJP0XvsUMBqsh4U((InternalLoadListener) this.target);
                return;
            */
            // Kind 27 is left out (README): the body is Crashlytics UserMetadata's private lambda (obfuscated accessor); nothing builds kind 27.
            /*
            case 27:
                UserMetadata.fqgfJP0XvsUMBqsh4U((UserMetadata) this.target);
                return;
            */
            // Kind 28 is left out (README): the body is WebViewCompat's private startUpWebView lambda (private static Uri and private start-up result class); nothing builds kind 28.
            /*
            case 28:
                final WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.target;
                Uri uri = WebViewCompat.fqgfJP0XvsUMBqsh4U;
                webViewStartUpCallback.onSuccess(new StartUpResultImpl((byte) 11));
                return;
            */
            default:
                WebView webView = (WebView) this.target;
                try {
                    // 2 is View.LAYER_TYPE_HARDWARE. Any Exception from the call is ignored.
                    webView.setLayerType(2, null);
                    return;
                } catch (Exception unused3) {
                    return;
                }
        }
    }
}
