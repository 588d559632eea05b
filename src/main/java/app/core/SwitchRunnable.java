/*
 * Runs one of thirty small tasks, picked by kind, against a single target object, so one Runnable
 * class can serve many posted callbacks. Each branch casts target to the type it expects, so a
 * wrong pairing fails with ClassCastException when run() is called, not when the object is built.
 * Many branches reach non-public library methods and fields through the private reflection helpers
 * at the end of the class, which look each member up by name on every run and pass on failures
 * raised inside the called code. Kind 24 delivers emoji font metadata to a callback, and kind 28
 * ends the process.
 */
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
import androidx.activity.ComponentDialog;
import androidx.car.app.CarContext;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentTransition;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.effect.DefaultHardwareBufferEffectsPipeline;
import androidx.media3.effect.GlTextureFrame;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioTrackAudioOutput;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.DefaultTimeBar;

import com.google.firebase.installations.FirebaseInstallations;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableDeferred;

public final class SwitchRunnable implements Runnable {
    /**
     * Selects the branch in run(); as a byte it can be negative, and any value outside 0 to 28
     * lands in the default branch.
     */
    public final byte kind;
    /**
     * Shared by every branch and cast there to whatever type that kind expects; only kind 28
     * checks it for null itself.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; nothing is checked here, so a mismatch only
     * shows up in run().
     */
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
                // The lambda is a static method taking the view as its one parameter, so the view
                // is passed as the argument and no instance is used.
                callHiddenStatic(AbstractComposeView.class, "onAttachedToWindow$lambda$0", AbstractComposeView.class, (AbstractComposeView) obj);
                return;
            case 1: {
                final Activity activity = (Activity) obj;
                // A finishing activity is left alone, since recreating it would bring back a
                // screen that is on its way out.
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
                // Calls the private no-argument method on the media source itself; the lookup is
                // by exact name on AdsMediaSource only, not its superclasses.
                callHidden((AdsMediaSource) obj, AdsMediaSource.class, "maybeUpdateSourceInfo");
                return;
            case 3:
                callHiddenStatic(AndroidComposeViewAccessibilityDelegateCompat.class, "semanticsChangeChecker$lambda$0", AndroidComposeViewAccessibilityDelegateCompat.class, (AndroidComposeViewAccessibilityDelegateCompat) obj);
                return;
            case 4:
                callHiddenStatic(AndroidContentCaptureManager.class, "contentCaptureChangeChecker$lambda$0", AndroidContentCaptureManager.class, (AndroidContentCaptureManager) obj);
                return;
            case 5: {
                AtomicInteger atomicInteger = (AtomicInteger) obj;
                // Resets the shared counter to zero; any thread reading it afterwards sees 0.
                atomicInteger.set(0);
                return;
            }
            case 6:
                callHidden((AudioCapabilitiesReceiver) obj, AudioCapabilitiesReceiver.class, "updateCurrentAudioCapabilities");
                return;
            case 7:
                // Here the static lambda's parameter type is ListenerSet, so the lookup must name
                // ListenerSet.class, not AudioTrackAudioOutput.
                callHiddenStatic(AudioTrackAudioOutput.class, "lambda$releaseAudioTrackAsync$0", ListenerSet.class, (ListenerSet) obj);
                return;
            case 8:
                ((androidx.car.app.ScreenManager) ((CarContext) obj).getCarService(androidx.car.app.ScreenManager.class)).pop();
                return;
            case 9: {
                // ComponentActivity's ReportFullyDrawnExecutorImpl (not public): its public
                // currentRunnable accessors are reached by reflection.
                Object newRunnable = obj;
                // The accessor is looked up on the runtime class of the target, so the target must
                // declare getCurrentRunnable itself rather than inherit it.
                final Runnable runnable = (Runnable) callHidden(newRunnable, newRunnable.getClass(), "getCurrentRunnable");
                if (runnable != null) {
                    // Runs the stored task, then clears it, so running this branch again finds
                    // null and does nothing.
                    runnable.run();
                    callHidden(newRunnable, newRunnable.getClass(), "setCurrentRunnable", Runnable.class, null);
                    return;
                }
                return;
            }
            case 10: {
                ComponentDialog viewCleaner = (ComponentDialog) obj;
                callHiddenStatic(ComponentDialog.class, "onBackPressedDispatcher_delegate$lambda$0$0", ComponentDialog.class, viewCleaner);
                return;
            }
            case 11: {
                CredentialProviderBeginSignInController signInRequest = (CredentialProviderBeginSignInController) obj;
                // getCallback() comes from the controller's public API, and the failure is
                // reported as a GetCredentialUnknownException.
                signInRequest.getCallback().onError(new GetCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            }
            case 12: {
                // The callback field is read directly by reflection; a null value means it was
                // never set.
                CredentialManagerCallback resultCallback = (CredentialManagerCallback) readField((CredentialProviderCreatePasswordController) obj, CredentialProviderCreatePasswordController.class, "callback");
                if (resultCallback == null) {
                    // This call always throws, so the throw null after it is never reached and
                    // only ends the branch for the compiler.
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                resultCallback.onError(new CreateCredentialUnknownException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
            }
            case 13:
                // Kinds 13 and 15 run the same private step on the audio sink.
                callHidden((DefaultAudioSink) obj, DefaultAudioSink.class, "maybeReportSkippedSilence");
                return;
            case 14:
                callHidden((DefaultAnalyticsCollector) obj, DefaultAnalyticsCollector.class, "releaseInternal");
                return;
            case 15:
                callHidden((DefaultAudioSink) obj, DefaultAudioSink.class, "maybeReportSkippedSilence");
                return;
            case 16:
                // androidx.media3.common.video.FrameProcessor.Listener: that package is in
                // media3-common 1.11.x only, so the call is made by name.
                callHidden(obj, findClass("androidx.media3.common.video.FrameProcessor$Listener"), "onWakeup");
                return;
            case 17:
                ((CompletableDeferred) obj).complete(Unit.INSTANCE);
                return;
            case 18:
                callHidden((DefaultPreloadManager) obj, DefaultPreloadManager.class, "lambda$releasePreloadUtils$2");
                return;
            case 19:
                // The value 4 is View.INVISIBLE, applied to every view in the list.
                FragmentTransition.setViewVisibility((ArrayList) obj, 4);
                return;
            case 20:
                callHidden((DefaultTimeBar) obj, DefaultTimeBar.class, "lambda$new$0");
                return;
            case 21:
                callHidden((DefaultTrackSelector) obj, DefaultTrackSelector.class, "maybeInvalidateForAudioChannelCountConstraints");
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
                // emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (not public): its
                // fields and methods are reached by reflection.
                Object fontLoader = obj;
                Class<?> fontLoaderClass = fontLoader.getClass();
                // The loader's own lock object guards mCallback, so every read of the callback
                // below takes this same lock.
                Object fontLoaderLock = readField(fontLoader, fontLoaderClass, "mLock");
                synchronized (fontLoaderLock) {
                    // With no callback there is no one to tell, so the branch returns early and
                    // cleanUp is not called.
                    if (readField(fontLoader, fontLoaderClass, "mCallback") == null) {
                        return;
                    }
                }
                Throwable throwable;
                try {
                    // Fetches the font description; its result code decides between the success
                    // path and the failure path below.
                    final FontsContractCompat.FontInfo fontInfo = (FontsContractCompat.FontInfo) callHidden(fontLoader, fontLoaderClass, "retrieveFontInfo");
                    final int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (fontLoaderLock) {
                        }
                    }
                    // Any result code other than 0, for example 1, is turned into an exception and
                    // ends up in the onFailed path.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        int traceState = Build.VERSION.SDK_INT;
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = (Context) readField(fontLoader, fontLoaderClass, "mContext");
                        FontsContractCompat.FontInfo[] fonts = {fontInfo};
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            // Builds the typeface from the single fetched font with style 0; the
                            // trace section is ended in finally even if this throws.
                            typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        // Maps the font file into memory; both the buffer and the typeface must be
                        // non-null before metadata can be built.
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(context, null, fontInfo.getUri());
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            // Combines the typeface and the mapped file into the emoji metadata
                            // repository handed to the callback.
                            metadataRepo = MetadataRepo.create(typeface, buffer);
                        } catch (Throwable e) {
                            int innerTraceState = Build.VERSION.SDK_INT;
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        int outerTraceState = Build.VERSION.SDK_INT;
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    synchronized (fontLoaderLock) {
                        // The callback is read again under the lock rather than reused, and it is
                        // skipped if it has become null.
                        EmojiCompat.MetadataRepoLoaderCallback metadataLoaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) readField(fontLoader, fontLoaderClass, "mCallback");
                        if (metadataLoaderCallback != null) {
                            metadataLoaderCallback.onLoaded(metadataRepo);
                        }
                    }
                    // On success cleanUp runs only after the callback has been told, and the
                    // branch returns without reaching the failure code below.
                    callHidden(fontLoader, fontLoaderClass, "cleanUp");
                    return;
                } catch (Throwable e) {
                    throwable = e;
                }
                synchronized (fontLoaderLock) {
                    EmojiCompat.MetadataRepoLoaderCallback metadataLoaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) readField(fontLoader, fontLoaderClass, "mCallback");
                    if (metadataLoaderCallback != null) {
                        // The same callback is told of the failure, again only if it is still set
                        // when the lock is held.
                        metadataLoaderCallback.onFailed(throwable);
                    }
                }
                // cleanUp runs on the failure path too, so both outcomes release the loader the
                // same way.
                callHidden(fontLoader, fontLoaderClass, "cleanUp");
                return;
            }
            case 25:
                callHidden((GlTextureFrame) obj, GlTextureFrame.class, "lambda$release$1");
                return;
            case 26:
                // androidx.mediarouter.media.GlobalMediaRouter (not public).
                callHidden(obj, findClass("androidx.mediarouter.media.GlobalMediaRouter"), "updateDiscoveryRequest");
                return;
            case 27:
                // HlsSampleStreamWrapper.Callback is not public.
                callHidden(obj, findClass("androidx.media3.exoplayer.hls.HlsSampleStreamWrapper$Callback"), "onPrepared");
                return;
            case 28: {
                // The target may be null here, in which case no activity is finished but the
                // process is still ended.
                WeakReference activityRef = (WeakReference) obj;
                if (activityRef != null) {
                    try {
                        // Errors while finishing the activity are ignored so they cannot stop the
                        // exit steps that follow.
                        final Activity activityToClose = (Activity) activityRef.get();
                        if (activityToClose != null) {
                            activityToClose.finishAffinity();
                        }
                    } catch (Throwable ignored) {
                    }
                }
                // Kills the current process; System.exit with status 10 follows in case the kill
                // does not end it at once.
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
                // Never reached when exit works; it ends the branch for the compiler so it cannot
                // fall through.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            // Any kind outside 0 to 28, negative values included, returns without touching the
            // target.
            default:
                // Kind 29 is left out (README): Cronet's upload sink (UploadSinkBase) is a package-private
                // library class, and only ChannelReadTask, a copy of Cronet's code, builds kind 29.
                /* ((UploadSinkBase) obj).pendingCount++; */
                return;
        }
    }

    // The library lambdas and members below are not public; they are found by name and called as
    // they are. A failure inside one is rethrown as it was thrown.
    private static Class<?> findClass(String name) {
        try {
            // Class.forName also initializes the class; a missing class becomes an
            // IllegalStateException so callers need no checked exception.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * getDeclaredMethod searches only owner itself, so the static method must be declared there
     * with exactly this one parameter type.
     */
    private static Object callHiddenStatic(Class<?> owner, String name, Class<?> parameterType, Object argument) {
        try {
            Method method = owner.getDeclaredMethod(name, parameterType);
            method.setAccessible(true);
            return method.invoke(null, argument);
        } catch (InvocationTargetException e) {
            // A failure inside the called method arrives wrapped in InvocationTargetException; its
            // cause is unwrapped and thrown on.
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Lookup or access problems, such as a renamed method, surface as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    private static Object callHidden(Object target, Class<?> owner, String name) {
        try {
            Method method = owner.getDeclaredMethod(name);
            method.setAccessible(true);
            // invoke dispatches on the runtime type of target, so an overriding method in a
            // subclass is the one that runs.
            return method.invoke(target);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The one-argument form used by kind 9, where the parameter type must match the declaration
     * exactly, for example Runnable.class.
     */
    private static Object callHidden(Object target, Class<?> owner, String name, Class<?> parameterType, Object argument) {
        try {
            Method method = owner.getDeclaredMethod(name, parameterType);
            method.setAccessible(true);
            return method.invoke(target, argument);
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a field declared on owner itself; inherited fields are not found.
     */
    private static Object readField(Object target, Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Always throws: a RuntimeException or Error is rethrown as it is, and anything else, for
     * example an IOException, is wrapped in a RuntimeException; the return type only lets callers
     * write throw rethrow(...).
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
