/*
 * A coroutine body for the service, with two behaviours chosen by a byte flag. Variant 0 stops the
 * service. Any other variant looks up the token, music API, API service and favourites providers,
 * reads two preference values and fetches the notification and connectivity system services, each
 * step in its own try block. The create method makes a fresh instance with the same service and
 * flag and stores the coroutine scope. The invoke method runs that fresh instance rather than this
 * one, and the body finishes without suspending.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceLifecycleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds whatever create received as its value argument, and only the non-zero variant reads
     * it, as a CoroutineScope.
     */
    public Object scope;
    /**
     * Zero selects the stop path, and create turns any other value into 1, so instances made by
     * create carry only 0 or 1.
     */
    public final byte variant;
    public final AutoMediaService service;

    public ServiceLifecycleLambda(AutoMediaService autoMediaService, Continuation continuation, byte variant) {
        // Arity 2 matches Function2: the scope receiver and the completion continuation.
        super(2, continuation);
        this.variant = variant;
        this.service = autoMediaService;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ServiceLifecycleLambda lambda = new ServiceLifecycleLambda(this.service, continuation, (byte) 0);
                lambda.scope = value;
                return lambda;
            }
            default: {
                ServiceLifecycleLambda lambda = new ServiceLifecycleLambda(this.service, continuation, (byte) 1);
                lambda.scope = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Both branches do the same thing: build a new instance bound to the given scope and
        // continuation, run its body with Unit as the resumed result, and return Unit.
        switch (this.variant) {
            case 0:
                ((ServiceLifecycleLambda) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
        ((ServiceLifecycleLambda) create(scope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Rethrows if the value it resumed with is a failed Result, before any work is
                // done.
                ResultKt.throwOnFailure(result);
                try {
                    // Any exception from stopSelf is swallowed, so the coroutine still completes
                    // with Unit.
                    this.service.stopSelf();
                } catch (Throwable ignoreable2) {
                }
                return unit;
            default:
                AutoMediaService autoMediaService = this.service;
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                // Each lookup sits in its own try, so a provider that throws does not stop the
                // later lookups or fail the coroutine.
                try {
                    TokenSyncRepository tokenManager = (TokenSyncRepository) autoMediaService.getTokenManagerProvider().get();
                } catch (Throwable ignoreable1) {
                }
                try {
                    MusicApi musicApi = (MusicApi) autoMediaService.getMusicApiServiceProvider().get();
                } catch (Throwable ignoreable2) {
                }
                try {
                    ApiService apiService = (ApiService) autoMediaService.getApiServiceProvider().get();
                } catch (Throwable ignoreable3) {
                }
                try {
                    TrackRepository radioFavouriteDao = (TrackRepository) autoMediaService.getRadioFavouriteDaoProvider().get();
                } catch (Throwable ignoreable4) {
                }
                try {
                    // Both reads fall back to null when the key is absent.
                    String title = autoMediaService.getPrefs().getString("title", null);
                    String recentSongs = autoMediaService.getRecentPrefs().getString("recent_songs", null);
                } catch (Throwable ignoreable5) {
                }
                try {
                    // These strings equal the platform's Context.NOTIFICATION_SERVICE and
                    // Context.CONNECTIVITY_SERVICE names.
                    Object notificationManager = autoMediaService.getApplicationContext().getSystemService("notification");
                    Object connectivityManager = autoMediaService.getApplicationContext().getSystemService("connectivity");
                } catch (Throwable ignoreable6) {
                }
                return unit;
        }
    }
}
