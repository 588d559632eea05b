package app.core;

import core.ErrorReporter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Util;
import androidx.media3.common.util.WakeLockManager;
// import androidx.media3.common.video.Frame; (absent from our media3; kind 13 left out)
// import androidx.media3.common.video.SurfaceHolderFrameWriter; (absent from our media3; kind 17 left out)
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.effect.SimpleGlFrameProcessor;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.session.SessionToken;
import androidx.media3.ui.PlayerView;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.unity3d.ads.IUnityAdsInitializationListener;
// import com.unity3d.ads.IUnityAdsLoadListener; (left out with kind 20, see below)
import com.unity3d.ads.InitializationListener;
// import com.unity3d.services.ads.UnityAdsImplementation; (left out with kind 20, see below)
// import com.unity3d.services.core.properties.SdkProperties; (left out with kinds 8 and 9, see below)

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.LifecycleRegistry;
import kotlin.Pair;
import androidx.lifecycle.Lifecycle;

/**
 * Runs one of several deferred calls chosen by type. Target and argument are cast per case, so a
 * mismatch throws ClassCastException. Any type without its own case, including negatives, runs the
 * default branch.
 */
public final class DispatchTask2 implements Runnable {
    public final byte type;
    public final Object target;
    public final Object argument;

    public DispatchTask2(Object target, Object argument, byte type) {
       this.type = type;
       this.target = target;
       this.argument = argument;
    }

    // Kind 4 is left out (README): PreviewAnimationClock is declared nowhere and ValueProvider2 has no notifyValue; nothing builds kind 4.
    ///**
    // * Always builds a type 4 task.
    // */
    //public DispatchTask2(PreviewAnimationClock preview, ValueProvider2 pendingValueProvider2, String tag) {
    //    this.type = 4;
    //    this.target = preview;
    //    this.argument = pendingValueProvider2;
    //}

    /**
     * Always builds a type 10 task. run reads AnrReporter.instance again when it executes.
     */
    public DispatchTask2(Context context, File file) {
        this.type = 10;
        var reporter = ErrorReporter.INSTANCE;
        this.target = context;
        this.argument = file;
    }

    @Override
    public final void run() {
        var argument = this.argument;
        var target = this.target;
        // Cases that only call a static helper on the named class pass target and argument through
        // unchanged.
        switch (this.type) {
            case 0:
                callHidden((PassthroughShaderProgram) target, PassthroughShaderProgram.class, "lambda$onError$1", Exception.class, (Exception) argument);
                break;
            case 1:
                callHidden((PlayerView) target, PlayerView.class, "lambda$onImageAvailable$1", Bitmap.class, (Bitmap) argument);
                break;
            case 2:
                callHidden((PreloadMediaSource) target, PreloadMediaSource.class, "lambda$onChildSourceInfoRefreshed$2", Timeline.class, (Timeline) argument);
                break;
            case 3:
                var workForegroundTracker = (androidx.work.impl.Processor) target;
                var workGenerationalId = (androidx.work.impl.model.WorkGenerationalId) argument;
                // Every listener is called while the tracker's lock is held, and each receives the
                // id with false. (Processor keeps mLock and mOuterListeners private.)
                synchronized (readField(workForegroundTracker, androidx.work.impl.Processor.class, "mLock")) {
                    List listeners = (List) readField(workForegroundTracker, androidx.work.impl.Processor.class, "mOuterListeners");
                    // Size is read once before the loop, so a listener added during notification
                    // is not called in this pass.
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((androidx.work.impl.ExecutionListener) listener).onExecuted(workGenerationalId, false);
                    }
                }
                break;
            // Kind 4 is left out (README): PreviewAnimationClock is declared nowhere and ValueProvider2 has no notifyValue; nothing builds kind 4.
            /*
            case 4:
                var preview = (PreviewAnimationClock) target;
                var pendingValueProvider2 = (ValueProvider2) argument;

                try {
                    // keeps the catch clause below valid for FramedException
                    if (false) {
                        throw (FramedException) null;
                    }
                    // The value is only pushed when the clock is non-null and at least CREATED.
                    // Otherwise the provider is left untouched.
                    if (preview != null && ((LifecycleRegistry) preview).getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        pendingValueProvider2.notifyValue();
                    } else {
                        Objects.toString(pendingValueProvider2);
                    }
                } catch (FramedException e) {
                }

                return;
            */
            case 5:
                ((androidx.core.content.res.ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                break;
            case 6:
                ((ResultCallback) target).onResult(argument);
                break;
            case 7:
                var screenBase = (CarAppScreenBase) target;
                var lifecycleEvent = (Lifecycle.Event) argument;
                var lifecycleRegistry = screenBase.lifecycleRegistry;
                // Events are forwarded only once the registry is at least INITIALIZED. Earlier
                // ones are dropped.
                if (lifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
                        // ON_DESTROY needs a non-null handler: getClass throws
                        // NullPointerException before the event is delivered.
                        screenBase.handler.getClass();
                    }

                    lifecycleRegistry.handleLifecycleEvent(lifecycleEvent);
                }

                return;
            // Kinds 8 and 9 are left out (README): Unity Ads' SdkProperties lambdas under obfuscated names, which no real member name reaches; nothing builds kinds 8 and 9.
            /*
            case 8:
                SdkProperties.EygNpP5QQLZqvsQ7ZA((InitializationListener) target, (String) argument);
                break;
            case 9:
                SdkProperties.rhX8YioBegr6AUv9Lo((IUnityAdsInitializationListener) target, (String) argument);
                break;
            */
            case 10:
                var corruptionCheckHandler = ErrorReporter.INSTANCE;
                var context = (Context) target;
                var file = (File) argument;

                // Any Throwable from processFile is swallowed and the task ends quietly.
                try {
                    corruptionCheckHandler.processFile(context, file);
                    break;
                } catch (Throwable nativeThreadDumpExtractor) {
                    return;
                }
            case 11:
                // media3's private token step: completes the future with the supplied token.
                ((androidx.concurrent.futures.CallbackToFutureAdapter.Completer) target).set((SessionToken) ((com.google.common.base.Supplier) argument).get());
                break;
            case 12:
                callHidden((SimpleBasePlayer) target, SimpleBasePlayer.class, "lambda$updateStateForPendingOperation$65", ListenableFuture.class, (ListenableFuture) argument);
                break;
            // Kinds 13 and 14 are left out (README): kind 13 needs androidx.media3.common.video.Frame/FrameProcessor, absent from the media3 version we have; kind 14 is androidx.fragment's package-private FragmentManagerViewModel (obfuscated fields); nothing builds kinds 13 and 14.
            /*
            case 13:
                SimpleGlFrameProcessor.Pw2XURD0B4t1qcAbdW((SimpleGlFrameProcessor) target, (Frame) argument);
                break;
            case 14:
                var fragmentManagerViewModel = (androidx.fragment.app.vjspxkHoffCjRmriWH) target;
                var fragment = (androidx.fragment.app.Knkhv93iIvBf2GwxNX) argument;
                // The fragment is removed from both collections.
                fragmentManagerViewModel.rhX8YioBegr6AUv9Lo.remove(fragment);
                fragmentManagerViewModel.EygNpP5QQLZqvsQ7ZA.remove(fragment);
                break;
            */
            case 15:
                callHidden((SphericalGLSurfaceView) target, SphericalGLSurfaceView.class, "lambda$onSurfaceTextureAvailable$1", SurfaceTexture.class, (SurfaceTexture) argument);
                break;
            // Kinds 16, 17 and 18 are left out (README): ExecutorHolder2 (speech-engine holder) is declared nowhere (16); androidx.media3.common.video.SurfaceHolderFrameWriter is absent from the media3 version we have (17); CallbackResult and PayloadConsumer are declared nowhere (18); nothing builds kinds 16, 17 and 18.
            /*
            case 16:
                ExecutorHolder2 executorHolder = (ExecutorHolder2) target;
                java.lang.String message = (String) argument;
                // Messages that arrive after the holder is closed are discarded.
                if (!executorHolder.closed) {
                    executorHolder.enqueue(message);
                }
                break;
            case 17:
                SurfaceHolderFrameWriter.rhX8YioBegr6AUv9Lo((SurfaceHolderFrameWriter) target, (IOException) argument);
                break;
            case 18:
                var callbackResult = (CallbackResult) target;
                var payload = (Payload) argument;
                ((PayloadConsumer) callbackResult.consumer).consume(payload, 3);
                break;
            */
            case 19:
                // finish runs on the TaskExecutor2 argument even when the wrapped runnable throws.
                // The exception still propagates.
                try {
                    ((java.lang.Runnable) target).run();
                    break;
                } finally {
                    // WorkManager SerialExecutorImpl.Task: scheduleNext under the executor's lock
                    // (both package-private).
                    var serialExecutor = (androidx.work.impl.utils.SerialExecutorImpl) argument;
                    synchronized (readField(serialExecutor, androidx.work.impl.utils.SerialExecutorImpl.class, "mLock")) {
                        callHidden(serialExecutor, androidx.work.impl.utils.SerialExecutorImpl.class, "scheduleNext");
                    }
                }
            // Kind 20 is left out (README): a Unity Ads UnityAdsImplementation lambda under an obfuscated name that no real member name reaches; nothing builds kind 20.
            /*
            case 20:
                UnityAdsImplementation.rhX8YioBegr6AUv9Lo((IUnityAdsLoadListener) target, (String) argument);
                break;
            */
            case 21:
                callHidden((UserMetadata) target, UserMetadata.class, "lambda$updateRolloutsState$1", List.class, (List) argument);
                break;
            case 22:
                // media3 Util's private cancel step: a cancelled output future cancels the input.
                if (((com.google.common.util.concurrent.SettableFuture) target).isCancelled()) {
                    ((ListenableFuture) argument).cancel(false);
                }
                break;
            case 23:
                // The dispatcher's posted step is private; the public method posts that same step.
                ((VideoRendererEventListener.EventDispatcher) target).decoderReleased((String) argument);
                break;
            case 24:
                ((VideoRendererEventListener.EventDispatcher) target).videoSizeChanged((VideoSize) argument);
                break;
            case 25:
                ((VideoRendererEventListener.EventDispatcher) target).videoCodecError((Exception) argument);
                break;
            case 26:
                ((VideoRendererEventListener.EventDispatcher) target).videoCodecParametersChanged((CodecParameters) argument);
                break;
            case 27:
                callHidden((WakeLockManager) target, WakeLockManager.class, "lambda$postUpdateWakeLock$1", AtomicBoolean.class, (AtomicBoolean) argument);
                break;
            case 28:
                var callback = (WebViewCompat.WebViewStartUpCallback) target;
                var result = (WebViewStartUpResult) argument;
                // WebViewCompat.lambda$startUpWebView$0 (the decompiled read of a private static
                // Uri there was only the class-init trigger).
                callback.onSuccess(result);
                break;
            default:
                final var webView = (android.webkit.WebView) target;
                // Acts only when the state holds no Pair. It switches the WebView to a
                // software layer (1 is View.LAYER_TYPE_SOFTWARE) and schedules a type 29 follow-up
                // 1200 ms later.
                if (((Pair) ((MutableState) argument).getValue()) == null) {
                    // Any exception from the layer change or the post is ignored.
                    try {
                        webView.setLayerType(1, null);
                        webView.postDelayed(new DispatchRunnable2(webView, (byte) 29), 1200L);
                    } catch (Exception webViewCdpLauncher) {
                    }
                }
                break;
        }
    }

    private static Object callHidden(Object target, Class<?> owner, String name) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw DispatchTask2.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object callHidden(Object target, Class<?> owner, String name, Class<?> parameterType, Object argument) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, parameterType);
            method.setAccessible(true);
            return method.invoke(target, argument);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw DispatchTask2.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object readField(Object target, Class<?> owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
