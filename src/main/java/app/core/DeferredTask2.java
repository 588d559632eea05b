package app.core;

import android.content.Context;

// import androidx.car.app.hardware.common.CarResultStub; (kind 15, left out)
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.media3.common.Timeline;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.effect.BitmapToHardwareBufferProcessor;
import androidx.media3.effect.DefaultGlFrameProcessor;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

import com.google.common.collect.ImmutableCollection;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Packs many posted actions into one Runnable; kind picks the action and fixes how receiver and
 * argument are cast.
 */
public final class DeferredTask2 implements Runnable {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    /**
     * A kind that does not match the captured types fails with ClassCastException only when run,
     * not here.
     */
    public DeferredTask2(Object receiver, Object argument, byte b) {
        this.kind = b;
        this.receiver = receiver;
        this.argument = argument;
    }

    // The kind selects which deferred action runs on the two captured values.
    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;
        // Kinds outside 0 to 28 all fall to default and run the frame-processor action.
        switch (b) {
            // Kind 0 is left out (README): the body is a private library lambda, reached only by reflection (media3 AdsMediaSource); nothing builds kind 0.
            /*
            case 0:
                callPrivate("androidx.media3.exoplayer.source.ads.AdsMediaSource", "lambda$onChildSourceInfoRefreshed$2", (AdsMediaSource) receiver, new Class<?>[]{Timeline.class}, (Timeline) argument);
                return;
            */
            // Kind 1 is left out (README): the body is a private library lambda, reached only by reflection (Guava AggregateFuture, package-private); nothing builds kind 1.
            /*
            case 1:
                // Guava AggregateFuture.init's listener (the class is package-private).
                callPrivate("com.google.common.util.concurrent.AggregateFuture", "lambda$init$1", receiver, new Class<?>[]{ImmutableCollection.class}, (ImmutableCollection) argument);
                return;
            */
            case 2:
                DelegatingRequestListener delegatingRequestListener = (DelegatingRequestListener) receiver;
                CronetRequestInfo cronetRequestInfo = (CronetRequestInfo) argument;
                // Any Exception from the listener is swallowed, so it never reaches the thread
                // running this task.
                try {
                    delegatingRequestListener.onRequestFinished(cronetRequestInfo);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                ApkUpdater apkUpdater = (ApkUpdater) receiver;
                ValueHolder valueHolder = (ValueHolder) argument;
                SwitchFunction4 switchFunction4 = apkUpdater.stateListener;
                // With no state listener the message is dropped; kinds 4 and 6 do the same.
                if (switchFunction4 != null) {
                    // For a held value of timeout the listener receives: All connection methods
                    // failed. Last error: timeout.
                    switchFunction4.invoke("All connection methods failed. Last error: " + valueHolder.value);
                    return;
                }
                return;
            case 4:
                ApkUpdater apkUpdater2 = (ApkUpdater) receiver;
                kotlin.jvm.internal.Ref.IntRef intHolder = (kotlin.jvm.internal.Ref.IntRef) argument;
                SwitchFunction4 switchFunction42 = apkUpdater2.stateListener;
                if (switchFunction42 != null) {
                    // For 503 the text reads: Server error: HTTP 503. Please try again or contact
                    // support.
                    switchFunction42.invoke("Server error: HTTP " + intHolder.element + ". Please try again or contact support.");
                    return;
                }
                return;
            case 5:
                ApkUpdater.downloadApk((String) receiver, (ApkUpdater) argument);
                return;
            case 6:
                ApkUpdater apkUpdater3 = (ApkUpdater) receiver;
                // getMessage may be null, which string concatenation prints as the word null.
                Throwable error = (Exception) argument;
                SwitchFunction4 switchFunction43 = apkUpdater3.stateListener;
                if (switchFunction43 != null) {
                    switchFunction43.invoke("Download failed: " + error.getMessage());
                    return;
                }
                return;
            // Kind 7 is left out (README): Releasable is declared nowhere; nothing builds kind 7.
            /*
            case 7:
                Releasable releasable = (Releasable) receiver;
                Runnable runnable = (Runnable) argument;
                // release runs in finally, so it happens even when the runnable throws; the
                // exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    releasable.release();
                }
            */
            // Kind 8 is left out (README): the body is a private library lambda, reached only by reflection (media3 AudioManagerCompat); nothing builds kind 8.
            /*
            case 8:
                callPrivate("androidx.media3.common.audio.AudioManagerCompat", "lambda$getAudioManager$0", null, new Class<?>[]{Context.class, ConditionVariable.class}, (Context) receiver, (ConditionVariable) argument);
                return;
            */
            // Kind 9 is left out (README): the body is a private library lambda, reached only by reflection (media3 AudioRendererEventListener.EventDispatcher); nothing builds kind 9.
            /*
            case 9:
                callPrivate("androidx.media3.exoplayer.audio.AudioRendererEventListener$EventDispatcher", "lambda$audioCodecParametersChanged$13", (AudioRendererEventListener.EventDispatcher) receiver, new Class<?>[]{CodecParameters.class}, (CodecParameters) argument);
                return;
            */
            // Kind 10 is left out (README): the body is a private library lambda, reached only by reflection (media3 AudioRendererEventListener.EventDispatcher); nothing builds kind 10.
            /*
            case 10:
                callPrivate("androidx.media3.exoplayer.audio.AudioRendererEventListener$EventDispatcher", "lambda$decoderReleased$5", (AudioRendererEventListener.EventDispatcher) receiver, new Class<?>[]{String.class}, (String) argument);
                return;
            */
            // Kind 11 is left out (README): the body is a private library lambda, reached only by reflection (media3 BackgroundThreadStateHandler); nothing builds kind 11.
            /*
            case 11:
                callPrivate("androidx.media3.common.util.BackgroundThreadStateHandler", "lambda$updateStateAsync$1", (BackgroundThreadStateHandler) receiver, new Class<?>[]{com.google.common.base.Function.class}, (com.google.common.base.Function) argument);
                return;
            */
            // Kind 12 is left out (README): the body is a private library lambda, reached only by reflection (media3 BitmapToHardwareBufferProcessor); nothing builds kind 12.
            /*
            case 12:
                callPrivate("androidx.media3.effect.BitmapToHardwareBufferProcessor", "lambda$releaseBuffer$2", (BitmapToHardwareBufferProcessor) receiver, new Class<?>[]{IllegalStateException.class}, (IllegalStateException) argument);
                return;
            */
            // Kind 13 is left out (README): it needs WorkManager's private CancelWorkRunnable.cancel, reached only by reflection; nothing builds kind 13.
            /*
            case 13:
                WorkDatabase workDatabase = (WorkDatabase) receiver;
                WorkManagerImpl workCanceller = (WorkManagerImpl) argument;
                // Each id returned for offline_ping_sender_work is cancelled in turn; no ids means
                // nothing is cancelled.
                Iterator workIds = workDatabase.workSpecDao().getUnfinishedWorkWithTag("offline_ping_sender_work").iterator();
                while (workIds.hasNext()) {
                    callPrivate("androidx.work.impl.utils.CancelWorkRunnable", "cancel", null, new Class<?>[]{WorkManagerImpl.class, String.class}, workCanceller, (String) workIds.next());
                }
                return;
            */
            // Kind 14 is left out (README): it needs WorkManager's private CancelWorkRunnable.cancel, reached only by reflection; nothing builds kind 14.
            /*
            case 14:
                WorkManagerImpl workCanceller2 = (WorkManagerImpl) receiver;
                // cancelWork takes a string id, so the UUID is passed in its string form.
                String uuid = ((UUID) argument).toString();
                callPrivate("androidx.work.impl.utils.CancelWorkRunnable", "cancel", null, new Class<?>[]{WorkManagerImpl.class, String.class}, workCanceller2, uuid);
                return;
            */
            // Kind 15 is left out (README): the body is car-app CarResultStub's private lambda (obfuscated accessor); nothing builds kind 15.
            /*
            case 15:
                CarResultStub.dzSOdcapWE0AJFZtSH((Map.Entry) receiver, argument);
                return;
            */
            // Kind 16 is left out (README): it is androidx.activity ComponentActivity's private lifecycle hook; LazyValue and LifecycleCallback are declared nowhere; nothing builds kind 16.
            /*
            case 16:
                ComponentActivity componentActivity = (ComponentActivity) receiver;
                LazyValue lazyValue = (LazyValue) argument;
                componentActivity.getLifecycle().fqgfJP0XvsUMBqsh4U(new LifecycleCallback(lazyValue, componentActivity, (byte) 0));
                return;
            */
            // Kind 17 is left out (README): ValueEvent is declared nowhere; nothing builds kind 17.
            /*
            case 17:
                // Every handler gets the same event value, in list order; an empty list does
                // nothing.
                Iterator handlers = ((List) receiver).iterator();
                while (handlers.hasNext()) {
                    ((OptionalValueHandler) handlers.next()).dispatch(((ValueEvent) argument).value);
                }
                return;
            */
            // Kind 18 is left out (README): the body is a private library lambda, reached only by reflection (Crashlytics CrashlyticsCore); nothing builds kind 18.
            /*
            case 18:
                callPrivate("com.google.firebase.crashlytics.internal.common.CrashlyticsCore", "lambda$setCustomKeys$6", (CrashlyticsCore) receiver, new Class<?>[]{Map.class}, (Map) argument);
                return;
            */
            // Kind 19 is left out (README): the body is a private library lambda, reached only by reflection (Crashlytics CrashlyticsCore); nothing builds kind 19.
            /*
            case 19:
                callPrivate("com.google.firebase.crashlytics.internal.common.CrashlyticsCore", "lambda$logFatalException$8", (CrashlyticsCore) receiver, new Class<?>[]{Throwable.class}, (Throwable) argument);
                return;
            */
            // Kind 20 is left out (README): the body is a private library lambda, reached only by reflection (Crashlytics CrashlyticsCore); nothing builds kind 20.
            /*
            case 20:
                callPrivate("com.google.firebase.crashlytics.internal.common.CrashlyticsCore", "lambda$setUserId$4", (CrashlyticsCore) receiver, new Class<?>[]{String.class}, (String) argument);
                return;
            */
            // Kind 21 is left out (README): it is a credentials play-services callback copy; CredentialResult and CredentialOperation.callback are declared nowhere; nothing builds kind 21.
            /*
            case 21:
                CredentialOperation credentialOperation = (CredentialOperation) receiver;
                CredentialResult credentialResult = (CredentialResult) argument;
                ResultCallback resultCallback = credentialOperation.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(credentialResult);
                    return;
                } else {
                    // throw null ends the case even if throwNullParameter returns, so execution
                    // never falls into kind 22.
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
            */
            // Kind 22 is left out (README): SignInRequest and SignInResponse (credentials play-services internals) are declared nowhere; nothing builds kind 22.
            /*
            case 22:
                SignInRequest signInRequest = (SignInRequest) receiver;
                SignInResponse signInResponse = (SignInResponse) argument;
                signInRequest.getCallback().onResult(signInResponse);
                return;
            */
            // Kind 23 is left out (README): SignInRequest (credentials play-services internal) is declared nowhere; nothing builds kind 23.
            /*
            case 23:
                SignInRequest signInRequest2 = (SignInRequest) receiver;
                ValueHolder valueHolder2 = (ValueHolder) argument;
                // Kind 23 passes the held value to onError, while kind 24 passes the exception
                // itself.
                signInRequest2.getCallback().onError(valueHolder2.value);
                return;
            */
            // Kind 24 is left out (README): SignInRequest and ProviderException (credentials play-services internals) are declared nowhere; nothing builds kind 24.
            /*
            case 24:
                SignInRequest signInRequest3 = (SignInRequest) receiver;
                ProviderException providerException = (ProviderException) argument;
                signInRequest3.getCallback().onError(providerException);
                return;
            */
            case 25:
                ((ResultCallback) receiver).onError(argument);
                return;
            // Kind 26 is left out (README): ExecutorHolder and CredentialResult (credentials play-services internals) are declared nowhere; nothing builds kind 26.
            /*
            case 26:
                ExecutorHolder executorHolder = (ExecutorHolder) receiver;
                CredentialResult credentialResult2 = (CredentialResult) argument;
                ResultCallback resultCallback2 = executorHolder.callback;
                if (resultCallback2 != null) {
                    resultCallback2.onResult(credentialResult2);
                    return;
                } else {
                    // Same guard as kind 21: a null callback never falls through into kind 27.
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
            */
            // Kind 27 is left out (README): the body is an R8-merged private lambda of CredentialProviderPlayServicesImpl; nothing builds kind 27.
            /*
            case 27:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((ResultCallback) receiver, (ValueHolder) argument);
                return;
            */
            // Kind 28 is left out (README): the body is an R8-merged private lambda of CredentialProviderPlayServicesImpl; nothing builds kind 28.
            /*
            case 28:
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((ResultCallback) receiver, (Exception) argument);
                return;
            */
            // The default kind is left out (README): the body is a private library lambda, reached only by reflection (media3 DefaultGlFrameProcessor); nothing builds it.
            /*
            default:
                callPrivate("androidx.media3.effect.DefaultGlFrameProcessor", "lambda$handleError$6", (DefaultGlFrameProcessor) receiver, new Class<?>[]{Exception.class}, (Exception) argument);
                return;
            */
        }
    }

    /**
     * The library lambdas these kinds stand for are private methods of their classes (names from
     * javap of the library versions used here), so they are called by reflection. An exception the
     * lambda throws is passed on unwrapped.
     */
    private static void callPrivate(String className, String name, Object target, Class<?>[] types, Object... args) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
