/*
 * Runs one of ten tasks, picked by the byte type given at construction, on a target object that
 * each case casts to the type it expects. Depending on the case, the result is a new
 * DrawableInvalidator, a Boolean read from a flag store, a deep link service, an AppSet client, a
 * request client with its additions registered, the Firebase Analytics instance or null, or a web
 * view container's field. Flag reads pass a key, a default value and a source object to the
 * store's a method. A target that does not match its type fails with ClassCastException. Every
 * throwable leaves invoke unchanged through rethrow.
 */
package app.core;

import ads_mobile_sdk.bs3;
import ads_mobile_sdk.cs0;
import ads_mobile_sdk.iq3;
import ads_mobile_sdk.ji3;
import ads_mobile_sdk.kz2;
import ads_mobile_sdk.mi3;
import ads_mobile_sdk.th3;
import ads_mobile_sdk.tu2;
import ads_mobile_sdk.ur2;
import ads_mobile_sdk.zi3;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.appset.AppSet;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkService;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Zero-argument lambda that runs one of several tasks, chosen by {@link #type}, on {@link #target}. */
public final class InitTask extends Lambda implements Function0 {
    /**
     * Values 0 to 9 have their own cases, and any other value falls through to default, which
     * casts the target to cs0.
     */
    public final byte type;
    public final Object target;

    public InitTask(Object target, byte type) {
        // Passes arity 0 to the Kotlin Lambda base, matching Function0.
        super(0);
        this.type = type;
        this.target = target;
    }


    @Override
    public final Object invoke() {

        byte kind = this.type;

        try {



            switch (kind) {
                case 0:
                    return new DrawableInvalidator((DrawablePainter) this.target);
                case 1:
                    ads_mobile_sdk.yu profileFlags = ((bs3) this.target).c;
                    // getClass is used only to throw NullPointerException early if the flag store
                    // field is null.
                    profileFlags.getClass();
                    // Reads the flag with default false; the store's result is cast to Boolean
                    // without a check.
                    return (Boolean) profileFlags.a("gads:use_gma_profile:enabled", false, ads_mobile_sdk.ao.a$13);
                case 2:
                    HsdpDeepLinkService deepLinkService = HsdpDeepLinkServiceFactory.create(((ads_mobile_sdk.j01) this.target).a);
                    deepLinkService.getClass();
                    return deepLinkService;
                case 3:
                    // Gets the AppSet client for the value held in the target's field a.
                    return AppSet.getClient(((ads_mobile_sdk.ji) this.target).a);
                case 4:
                    ((ads_mobile_sdk.et0) this.target).a$1(2);
                    return Unit.INSTANCE;
                case 5:
                    ads_mobile_sdk.yu startupFlags = ((iq3) this.target).e;
                    startupFlags.getClass();
                    return (Boolean) startupFlags.a("gads:startup_webview_during_initialization:enabled", false, ads_mobile_sdk.ao.a$13);
                case 6:
                    ads_mobile_sdk.l11 clientConfig = (ads_mobile_sdk.l11) this.target;
                    ads_mobile_sdk.t11 clientHolder = clientConfig.a;

                    // The Boolean value of field e picks the provider: true takes the client from
                    // c, false from b.
                    RequestClient client = (RequestClient) ((Boolean) clientHolder.e.getValue() ? clientHolder.c.get() : clientHolder.b.get());
                    ads_mobile_sdk.w81 firstAddition;
                    // Each addition is registered only when it is non-null, and c is registered
                    // before b.
                    if ((firstAddition = clientConfig.c) != null) {
                        client.register(firstAddition);
                    }

                    ads_mobile_sdk.hs secondAddition;
                    if ((secondAddition = clientConfig.b) != null) {
                        client.register(secondAddition);
                    }

                    return client;
                case 7:
                    ads_mobile_sdk.ao booleanSource = ads_mobile_sdk.ao.a$13;
                    ads_mobile_sdk.w20 cronetConfig = (ads_mobile_sdk.w20) this.target;
                    ads_mobile_sdk.fi0 deviceTier = cronetConfig.g;
                    ads_mobile_sdk.yu cronetFlags = cronetConfig.b;
                    // With no device tier, the result depends only on the fallback flag, default
                    // true, and is true when the flag store is also null.
                    if (deviceTier == null) {
                        return cronetFlags != null
                                ? ((Boolean) cronetFlags.a("gads:use_cronet_fallback_provider_for_offline_client:enabled", true, booleanSource)).booleanValue()
                                : true;
                    }
                    // The device tier's b method runs when the flag store is missing or the flag
                    // is true, and the flag defaults to true.
                    if (cronetFlags == null || (Boolean) cronetFlags.a("gads:initialize_device_tier_manager_in_cronet_provider:enabled", true, booleanSource)) {
                        deviceTier.b();
                    }
                    // The threshold is jr0.B unless a flag store exists, in which case the numeric
                    // flag is read through ao.a$20 with jr0.B as its default.
                    int memoryThreshold = cronetFlags != null
                            ? ((Number) cronetFlags.a("gads:cronet_fallback_device_memory_threshold", Integer.valueOf(ads_mobile_sdk.jr0.B), ads_mobile_sdk.ao.a$20)).intValue()
                            : ads_mobile_sdk.jr0.B;
                    // The result is true when the tier's number is at or below the threshold; with
                    // a threshold of 4, a number of 4 gives true and 5 gives false.
                    return ((ads_mobile_sdk.ph0) deviceTier.b.get()).getNumber() <= memoryThreshold;
                case 8:
                    ads_mobile_sdk.t11 httpConfig = (ads_mobile_sdk.t11) this.target;
                    ToStringHelper bundleHolder = httpConfig.d.a();
                    // A true force_use_cronet entry in the bundle returns true without reading any
                    // flag; a missing entry reads as false, so the flag decides.
                    if (bundleHolder != null && ((Bundle) bundleHolder.value).getBoolean("force_use_cronet")) {
                        return true;
                    } else {
                        ads_mobile_sdk.yu httpFlags = httpConfig.a;


                        httpFlags.getClass();
                        return (Boolean) httpFlags.a("gads:use_cronet_for_http_client:enabled", false, ads_mobile_sdk.ao.a$13);
                    }
                case 9:
                    ads_mobile_sdk.ao enabledSource = ads_mobile_sdk.ao.a$13;
                    ads_mobile_sdk.um0 analyticsConfig = (ads_mobile_sdk.um0) this.target;
                    kz2 traceFactory = analyticsConfig.c;
                    ads_mobile_sdk.wv0 event = ads_mobile_sdk.wv0.CUI_NAME_INIT_FIREBASE_ANALYTICS;
                    List emptyList = CollectionsKt.emptyList();

                    // A new mi3 is built on each call and passed only to kz2.a in the first
                    // branch.
                    mi3 serviceConfig = new mi3(new ur2(), new ads_mobile_sdk.fh1(), new tu2(), new ads_mobile_sdk.s8());

                    th3 scope;
                    // The two branches differ only in how scope is obtained: kz2.a when ji3.b().a
                    // is null, otherwise ji3.a; any change to the body must be made in both.
                    if (ji3.b().a == null) {
                        scope = kz2.a(traceFactory, event, emptyList, serviceConfig);

                        // Reflectively obtains the Firebase Analytics instance when the integration is enabled.
                        Object analytics = null;
                        try {
                            try {
                                ads_mobile_sdk.yu analyticsFlags = analyticsConfig.d;
                                analyticsFlags.getClass();
                                // Only when the integration flag is true (default true), this
                                // loads the class named by d.Q() and calls its static
                                // getInstance(Context) with the target's a; any Exception is
                                // logged at level 4 and leaves analytics null.
                                analytics = (Boolean) analyticsFlags.a("gads:firebase_analytics_integration:enabled", true, enabledSource) ? Class.forName(analyticsConfig.d.Q()).getMethod("getInstance", Context.class).invoke((Object) null, analyticsConfig.a) : null;
                            } catch (Exception failure) {
                                zi3.a(4, "Exception while getting Firebase Analytics SDK instance", failure);
                            }

                            // zi3.a runs with false only when the instance is a pu0; any other
                            // result is returned without it.
                            if (analytics instanceof ads_mobile_sdk.pu0) {
                                zi3.a((ads_mobile_sdk.pu0) analytics, false);
                            }
                        } catch (Throwable failure) {
                            // Throwables that escape the inner catch, such as Errors or a failure
                            // in zi3.a, are passed to scope.b first. ThrowableSource is rethrown
                            // as is. Any other failure goes to scope.a unless it is a
                            // cancellation, then leaves as lw0 for ScopeCancellationException, du0
                            // for CancellationException, unchanged for dv0, and iu0 otherwise.
                            try {
                                scope.b(failure);
                                if (failure instanceof ThrowableSource) {
                                    throw failure;
                                } else {
                                    if (!(failure instanceof ScopeCancellationException) && !(failure instanceof CancellationException)) {
                                        scope.a(failure);
                                    }

                                    if (failure instanceof ScopeCancellationException) {
                                        throw new ads_mobile_sdk.lw0((ScopeCancellationException) failure);
                                    } else if (failure instanceof CancellationException) {
                                        throw new ads_mobile_sdk.du0((CancellationException) failure);
                                    } else if (failure instanceof ads_mobile_sdk.dv0) {
                                        throw failure;
                                    } else {
                                        throw new ads_mobile_sdk.iu0(failure);
                                    }
                                }
                            } catch (Throwable thrown) {
                                // Whatever this block throws, including the rethrows chosen above,
                                // is first handed to ExceptionsKt.addSuppressed with scope and
                                // then thrown.
                                ExceptionsKt.addSuppressed(scope, thrown);
                                throw thrown;
                            }
                        }
                        // The scope is closed before the instance, which may be null, is returned.
                        scope.close();
                        return analytics;
                    } else {
                        // The only difference from the other branch is that the scope comes from
                        // ji3.a with the same event and empty list.
                        scope = ji3.a(event, emptyList, true);

                        Object analytics = null;
                        try {
                            try {
                                ads_mobile_sdk.yu analyticsFlags = analyticsConfig.d;
                                analyticsFlags.getClass();
                                analytics = (Boolean) analyticsFlags.a("gads:firebase_analytics_integration:enabled", true, enabledSource) ? Class.forName(analyticsConfig.d.Q()).getMethod("getInstance", Context.class).invoke((Object) null, analyticsConfig.a) : null;
                            } catch (Exception failure) {
                                zi3.a(4, "Exception while getting Firebase Analytics SDK instance", failure);
                            }

                            if (analytics instanceof ads_mobile_sdk.pu0) {
                                zi3.a((ads_mobile_sdk.pu0) analytics, false);
                            }
                        } catch (Throwable failure) {
                            try {
                                scope.b(failure);
                                if (failure instanceof ThrowableSource) {
                                    throw failure;
                                } else {
                                    if (!(failure instanceof ScopeCancellationException) && !(failure instanceof CancellationException)) {
                                        scope.a(failure);
                                    }

                                    if (failure instanceof ScopeCancellationException) {
                                        throw new ads_mobile_sdk.lw0((ScopeCancellationException) failure);
                                    } else if (failure instanceof CancellationException) {
                                        throw new ads_mobile_sdk.du0((CancellationException) failure);
                                    } else if (failure instanceof ads_mobile_sdk.dv0) {
                                        throw failure;
                                    } else {
                                        throw new ads_mobile_sdk.iu0(failure);
                                    }
                                }
                            } catch (Throwable thrown) {
                                ExceptionsKt.addSuppressed(scope, thrown);
                                throw thrown;
                            }
                        }
                        scope.close();
                        return analytics;
                    }
                default:
                    ads_mobile_sdk.jy0 webViewContainer;
                    // An unset G throws Kotlin's uninitialized-property exception naming
                    // gmaWebViewContainer; throw null is never reached because that call always
                    // throws.
                    if ((webViewContainer = ((cs0) this.target).G) == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("gmaWebViewContainer");
                        throw null;
                    }

                    return webViewContainer.a;
            }
        } catch (Throwable failure) {
            // Passes every throwable from any case through rethrow, so checked and unchecked
            // failures leave invoke without being wrapped.
            throw rethrow(failure);
        }
    }

    /**
     * Because T is erased, the cast does nothing at run time, and the throwable is thrown as is
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
