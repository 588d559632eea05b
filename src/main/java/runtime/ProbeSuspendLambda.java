/*
 * Runs one of thirty small coroutine bodies, chosen by the byte $id, against one captured object.
 * create copies the id and the captured object onto a new continuation. invoke builds that copy
 * and runs its invokeSuspend with the unit value. invokeSuspend casts getCustomHeadersSubscriberId
 * to the type its case expects and finishes without suspending. The bodies range from network
 * reachability probes and a header-driven HTTP fetch to SDK startup wiring, job cancellation,
 * preference-driven WebView setup, and small view or view-model updates. The result is a
 * LoadOutcome, a Boolean, a String, a captured object, the unit value or null, depending on the
 * id.
 */
package runtime;

import app.core.*;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.text.TextUtils;
import ads_mobile_sdk.af3;
import ads_mobile_sdk.b43;
import ads_mobile_sdk.fz;
import ads_mobile_sdk.lp3;
import ads_mobile_sdk.of3;
import ads_mobile_sdk.qj3;
import ads_mobile_sdk.sq3;
import ads_mobile_sdk.tf3;
import ads_mobile_sdk.w13;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;

import cv.tvplus.data.repository.BackgroundConfigRepository;
import cv.tvplus.service.AutoMediaService;
import cv.tvplus.ui.viewmodel.HomeViewModel;
import cv.tvplus.viewmodel.NetworkProbeViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ids 0 to 28 each have their own body, and every other id runs the default body. create maps any
 * unknown id to 29, so a copy of an instance with id 40 runs the same body under id 29.
 */
public final class ProbeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and never changed, so one instance always runs the same body. As a
     * byte it can't exceed 127, and negative values fall to the default case like any other
     * unknown id.
     */
    public final byte $id;
    /**
     * Holds one object whose type depends on $id, such as a ConnectivityChecker for id 0 or an
     * Application for id 6. A mismatched object fails with ClassCastException only when
     * invokeSuspend casts it.
     */
    public final Object getCustomHeadersSubscriberId;

    public ProbeSuspendLambda(Object obj, Continuation continuation2, byte b) {
        // The 2 passed up is the arity of the lambda, matching invoke's two parameters (receiver
        // and continuation).
        super(2, continuation2);
        this.$id = b;
        this.getCustomHeadersSubscriberId = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The first argument is ignored in every case. Only the continuation differs between the
        // original and the copy, so the copy shares the same captured object rather than a clone
        // of it.
        switch (this.$id) {
            case 0:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 0);
            case 1:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 1);
            case 2:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 2);
            case 3:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 3);
            case 4:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 4);
            case 5:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 5);
            case 6:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 6);
            case 7:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 7);
            case 8:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 8);
            case 9:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 9);
            case 10:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 10);
            case 11:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 11);
            case 12:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 12);
            case 13:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 13);
            case 14:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 14);
            case 15:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 15);
            case 16:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 16);
            case 17:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 17);
            case 18:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 18);
            case 19:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 19);
            case 20:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 20);
            case 21:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 21);
            case 22:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 22);
            case 23:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 23);
            case 24:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 24);
            case 25:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 25);
            case 26:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 26);
            case 27:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 27);
            case 28:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 28);
            default:
                return new ProbeSuspendLambda(this.getCustomHeadersSubscriberId, continuation2, (byte) 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object create;
        // The casts in each case are checked at runtime even though create ignores the receiver. A
        // receiver of the wrong type therefore throws ClassCastException before any body runs.
        switch (this.$id) {
            case 0:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 1:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 2:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 3:
                create = create((ads_mobile_sdk.ba1) obj, (Continuation) obj2);
                break;
            case 4:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 5:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 6:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 7:
                create = create((ads_mobile_sdk.a70) obj, (Continuation) obj2);
                break;
            case 8:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 9:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 10:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 11:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 12:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 13:
                ((ProbeSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 15:
                create = create((ads_mobile_sdk.qi) obj, (Continuation) obj2);
                break;
            case 16:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 17:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 18:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 19:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 20:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 21:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 22:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 23:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 24:
                create = create((BaseComponent2) obj, (Continuation) obj2);
                break;
            case 25:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 26:
                create = create((FlowCollector) obj, (Continuation) obj2);
                break;
            case 27:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            case 28:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
            default:
                create = create((CoroutineScope) obj, (Continuation) obj2);
                break;
        }
        // Whatever the body returns reaches the caller as it is, so callers must know which result
        // type their id produces.
        return ((ProbeSuspendLambda) create).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$id) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // captiveState is shared with hasInternetAccess calls below. Every LoadOutcome
                // copies its handled flag into the second field, so the flag records whatever
                // those checks left behind.
                CaptiveState captiveState = new CaptiveState();
                ConnectivityChecker connectivityChecker = (ConnectivityChecker) this.getCustomHeadersSubscriberId;
                List list = ConnectivityChecker.Companion.getConnectivityHosts();
                Object outcome = null;
                // Ordinals 0 and 1 return at once without network work. Ordinal 2 runs a DNS check
                // and then an HTTP check. Any other ordinal reports an unexpected state and
                // returns null.
                int i = connectivityChecker.getNetworkStatus().ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            try {
                                // Every address the name resolves to is checked, and a single
                                // local match is enough. For example, a list with one public
                                // address and one loopback address still returns the blocked
                                // outcome.
                                InetAddress[] allByName = InetAddress.getAllByName("pagead2.googlesyndication.com");
                                for (InetAddress inetAddress : allByName) {
                                    String hostAddress = inetAddress.getHostAddress();
                                    // A missing address text becomes an empty string, so the set
                                    // lookup and prefix test below never get null.
                                    if (hostAddress == null) {
                                        hostAddress = "";
                                    }
                                    // The ad host resolving to a local address means it is blocked
                                    if (ConnectivityChecker.Companion.getLocalAddresses().contains(hostAddress) || kotlin.text.StringsKt.startsWith(hostAddress, "127.0.0.", false)) {
                                        return new LoadOutcome(true, captiveState.captive);
                                    }
                                }
                            } catch (UnknownHostException unused2) {
                                // A failed lookup counts as blocked only when general internet
                                // access still works. With no access at all the device is just
                                // offline, so the first field is false.
                                if (!ConnectivityChecker.Companion.hasInternetAccess(captiveState)) {
                                    return new LoadOutcome(false, captiveState.captive);
                                }
                                return new LoadOutcome(true, captiveState.captive);
                            } catch (Exception e5) {
                                // Any other lookup failure falls through to the HTTP probe below,
                                // which then decides the outcome alone.
                                e5.getMessage();
                            }
                            try {
                                // The second stage requests the ad script directly with 3-second
                                // connect and read timeouts. The headers make the request look
                                // like a browser fetch of a script.
                                URLConnection openConnection = new URL("https://pagead2.googlesyndication.com/pagead/js/adsbygoogle.js?client=ca-pub-0000000000000000").openConnection();
                                HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
                                httpURLConnection.setConnectTimeout(3000);
                                httpURLConnection.setReadTimeout(3000);
                                httpURLConnection.setRequestMethod("GET");
                                httpURLConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/18.5 Safari/605.1.15");
                                httpURLConnection.setRequestProperty("Accept", "text/javascript, application/javascript, application/ecmascript, application/x-ecmascript, */*; q=0.01");
                                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip, deflate, br");
                                httpURLConnection.setRequestProperty("Cache-Control", "no-cache");
                                httpURLConnection.setRequestProperty("Connection", "keep-alive");
                                httpURLConnection.setUseCaches(false);
                                httpURLConnection.setInstanceFollowRedirects(true);
                                // getResponseCode sends the request and waits for the status. The
                                // body is never read, so the connection is dropped right away.
                                int responseCode = httpURLConnection.getResponseCode();
                                httpURLConnection.disconnect();
                                // Any 2xx status means the host is reachable, so the first field
                                // is false. For a 403, the first field becomes true only if
                                // hasInternetAccess reports access, and a 500 is treated the same
                                // way.
                                if (200 <= responseCode && responseCode < 300) {
                                    outcome = new LoadOutcome(false, captiveState.captive);
                                } else if (!ConnectivityChecker.Companion.hasInternetAccess(captiveState)) {
                                    outcome = new LoadOutcome(false, captiveState.captive);
                                } else {
                                    outcome = new LoadOutcome(true, captiveState.captive);
                                }
                            } catch (ConnectException e2) {
                                // A refused connection counts as possible blocking only when its
                                // message contains the refused text and general access works. A
                                // null or different message gives false without any access check.
                                String message = e2.getMessage();
                                if (message == null || !kotlin.text.StringsKt.contains(message, "Connection refused", false)) {
                                    e2.getMessage();
                                    outcome = new LoadOutcome(false, captiveState.captive);
                                } else if (!ConnectivityChecker.Companion.hasInternetAccess(captiveState)) {
                                    outcome = new LoadOutcome(false, captiveState.captive);
                                } else {
                                    outcome = new LoadOutcome(true, captiveState.captive);
                                }
                            } catch (SocketTimeoutException unused) {
                                // A timeout always gives false without checking general access, so
                                // slow networks aren't reported as blocked.
                                outcome = new LoadOutcome(false, captiveState.captive);
                            } catch (IOException e3) {
                                e3.getMessage();
                                if (!ConnectivityChecker.Companion.hasInternetAccess(captiveState)) {
                                    outcome = new LoadOutcome(false, captiveState.captive);
                                } else {
                                    outcome = new LoadOutcome(true, captiveState.captive);
                                }
                            } catch (Exception e4) {
                                e4.getMessage();
                                outcome = new LoadOutcome(false, captiveState.captive);
                            }
                        } else {
                            // outcome is still null here, so this path returns null, and callers
                            // must handle a null result for id 0.
                            ErrorReporter2.reportUnexpected();
                        }
                    } else {
                        // Both early ordinals mark the state handled and report not blocked, with
                        // the second field fixed at true.
                        captiveState.captive = true;
                        outcome = new LoadOutcome(false, true);
                    }
                } else {
                    captiveState.captive = true;
                    outcome = new LoadOutcome(false, true);
                }
                return outcome;
            }
            case 1:
                ResultKt.throwOnFailure(obj);
                ((ads_mobile_sdk.b30) this.getCustomHeadersSubscriberId).c();
                return Unit.INSTANCE;
            // Kind 2 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (ConfigDefaults, LaunchContext, SuspendDelegate are declared nowhere); nothing builds kind 2.
            /* case 2: {
                ResultKt.throwOnFailure(obj);
                b43 inspectorHost = (b43) this.getCustomHeadersSubscriberId;
                // Nothing happens when field i is null. Otherwise field h is compared to the
                // configured shake count, which defaults to 3.
                ads_mobile_sdk.w81 shakeDetector = inspectorHost.i;
                if (shakeDetector != null) {
                    int i3 = inspectorHost.h;
                    ads_mobile_sdk.jr0 inspectorConfig = shakeDetector.i;
                    // The test is equality, not at-least. With the default of 3, a count of 3
                    // launches the action once, while 4 or more launches nothing.
                    if (i3 == ((Number) inspectorConfig.a("gads:inspector:shake_count", ConfigDefaults.getDefault(inspectorConfig, "gads:inspector:shake_count", 3), ads_mobile_sdk.ao.a$20)).intValue()) {
                        CoroutineScope coroutineScopeProvider = shakeDetector.d;
                        // The byte 1 chooses the shake variant of d81. Id 12 builds the same type
                        // with byte 0 for flicks.
                        ads_mobile_sdk.d81 shakeAction = new ads_mobile_sdk.d81(shakeDetector, null, (byte) 1);
                        LaunchContext launchContext = LaunchContext.INSTANCE;
                        BuildersKt.launch(coroutineScopeProvider, launchContext, CoroutineStart.DEFAULT, new SuspendDelegate(shakeAction, null, (byte) 1));
                    }
                }
                return Unit.INSTANCE;
            } */
            case 3:
                ResultKt.throwOnFailure(obj);
                // Ids 3, 7 and 15 do no work and hand the captured object back as their result.
                return (ads_mobile_sdk.ba1) this.getCustomHeadersSubscriberId;
            // Kind 4 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served; nothing builds kind 4.
            /* case 4: {
                ResultKt.throwOnFailure(obj);
                // An unset job list throws the uninitialized-property error naming renderingJobs
                // instead of a plain NullPointerException.
                ArrayList<CoroutineJob> arrayList = ((ads_mobile_sdk.fb2) this.getCustomHeadersSubscriberId).g;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("renderingJobs");
                    throw null;
                }
                // Every job in the list gets the same CancellationException. The list itself is
                // left unchanged, so the cancelled jobs stay in it.
                for (CoroutineJob coroutineJob : arrayList) {
                    coroutineJob.cancel(new CancellationException("Best possible ad config has been rendered, cancelling inflight renderers."));
                }
                return Unit.INSTANCE;
            } */
            // Kind 5 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served; nothing builds kind 5.
            /* case 5: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.sy0 loaderState = (ads_mobile_sdk.sy0) this.getCustomHeadersSubscriberId;
                // The inner block locks the same monitor again. Java monitors are reentrant, so
                // the nested lock can't deadlock.
                synchronized (loaderState.f) {
                    boolean z;
                    synchronized (loaderState.f) {
                        z = loaderState.m;
                    }
                    // The previous value of i is saved before i is set to 4. The launched ny0 gets
                    // both the old and the new value, so it can react to the change, plus the flag
                    // m read under the lock, passed twice.
                    int i4 = loaderState.i;
                    loaderState.i = 4;
                    BuildersKt.launch(loaderState.a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ads_mobile_sdk.ny0(loaderState, i4, 4, z, z, null));
                }
                return Unit.INSTANCE;
            } */
            // Kind 6 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (DispatcherHolder.dispatcher is declared nowhere); nothing builds kind 6.
            /* case 6: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.gu0 defaults = ads_mobile_sdk.gu0.a;
                Application application = (Application) this.getCustomHeadersSubscriberId;
                // The count and profile list come from the GoogleMobileAds preferences file, and
                // each run may use up one unit of the count.
                SharedPreferences sharedPreferences = application.getSharedPreferences("GoogleMobileAds", 0);
                int i5 = sharedPreferences.getInt("early_webview_init_count", 0);
                String string = sharedPreferences.getString("early_webview_init_profiles", "");
                if (string == null) {
                    string = "";
                }
                String str = "Default";
                // "Default" is always in the set, and saved names are added after splitting on
                // commas. For example, "a,b" gives {Default, a, b}, and an empty string gives
                // {Default}.
                Set profiles = TextUtils.isEmpty(string) ? kotlin.collections.SetsKt.setOf(str)
                        : kotlin.collections.SetsKt.plus(kotlin.collections.SetsKt.setOf(str), kotlin.collections.CollectionsKt.toList(kotlin.text.StringsKt.split(string, new String[]{","}, false, 0)));
                // A count of 2 allows two more runs (2, then 1), after which the stored 0 stops
                // the call. A negative stored count also skips the call.
                if (i5 > 0) {
                    AtomicBoolean atomicBoolean = lp3.a;
                    HttpFlagsUtil httpFlagsUtil = DispatcherHolder.dispatcher;
                    // The early initialization runs on the IO dispatcher adapted to an Executor,
                    // and the count is decremented only after that call returns normally.
                    lp3.a(application, kotlinx.coroutines.ExecutorsKt.asExecutor(kotlinx.coroutines.Dispatchers.getIO()), true, profiles, null);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("early_webview_init_count", i5 - 1);
                    // apply writes asynchronously, so a process killed right after this may not
                    // record the decrement.
                    edit.apply();
                }
                return Unit.INSTANCE;
            } */
            case 7:
                ResultKt.throwOnFailure(obj);
                return (ads_mobile_sdk.a70) this.getCustomHeadersSubscriberId;
            // Kind 8 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (AudioFormatBuilder.currentProcessName/configureWebViewDataDirectory are declared nowhere); nothing builds kind 8.
            /* case 8: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.i80 configHolder = (ads_mobile_sdk.i80) this.getCustomHeadersSubscriberId;
                Context context = configHolder.a;
                // The WebView data directory is set only when field e is still null and the
                // process name is known and differs from the package name. In practice that means
                // a secondary process of the app.
                if (configHolder.e == null) {
                    String currentProcessName = AudioFormatBuilder.currentProcessName(context);
                    if (currentProcessName != null && !currentProcessName.equals(context.getPackageName())) {
                        AudioFormatBuilder.configureWebViewDataDirectory(context, currentProcessName, configHolder);
                    }
                }
                return Unit.INSTANCE;
            } */
            // Kind 9 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (TestDeviceConfig, OmidAttestationListener.getDeviceId are declared nowhere); nothing builds kind 9.
            /* case 9: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.of1 requestHolder = (ads_mobile_sdk.of1) this.getCustomHeadersSubscriberId;
                TestDeviceConfig testDeviceConfig = requestHolder.p.a();
                Context context = requestHolder.a;
                // Both branches only log, and the non-test branch puts this device's id in the
                // message so it can be copied into a test-device list.
                if (testDeviceConfig.isTestDevice(context)) {
                    ads_mobile_sdk.mu0.a("This RequestConfiguration is configured as a test device.", null, 6);
                } else {
                    Object logger = ads_mobile_sdk.mu0.a;
                    Object deviceIdProvider = ads_mobile_sdk.rw0.f;
                    ads_mobile_sdk.mu0.a("Use RequestConfiguration.Builder().setTestDeviceIds(Arrays.asList(\"" + OmidAttestationListener.getDeviceId(context) + "\")) to get test ads on this device.", null, 6);
                }
                return Unit.INSTANCE;
            } */
            // Kind 10 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (AudioFormatBuilder.currentProcessName/configureWebViewDataDirectory are declared nowhere); nothing builds kind 10.
            /* case 10: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.i80 configHolder2 = ((ads_mobile_sdk.k80) this.getCustomHeadersSubscriberId).c;
                // Unlike id 8, this body sets f to true first, whether or not the directory step
                // below runs.
                configHolder2.f.getAndSet(true);
                Context context2 = configHolder2.a;
                if (configHolder2.e == null) {
                    String currentProcessName2 = AudioFormatBuilder.currentProcessName(context2);
                    if (currentProcessName2 != null && !currentProcessName2.equals(context2.getPackageName())) {
                        AudioFormatBuilder.configureWebViewDataDirectory(context2, currentProcessName2, configHolder2);
                    }
                }
                return Unit.INSTANCE;
            } */
            case 11:
                ResultKt.throwOnFailure(obj);
                ((android.app.Activity) this.getCustomHeadersSubscriberId).finish();
                return Unit.INSTANCE;
            // Kind 12 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (ConfigDefaults, LaunchContext, SuspendDelegate are declared nowhere); nothing builds kind 12.
            /* case 12: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.nr0 flickHolder = (ads_mobile_sdk.nr0) this.getCustomHeadersSubscriberId;
                ads_mobile_sdk.w81 shakeDetector2 = flickHolder.m;
                if (shakeDetector2 != null) {
                    int i6 = flickHolder.j;
                    ads_mobile_sdk.jr0 inspectorConfig2 = shakeDetector2.i;
                    // This is the flick counterpart of id 2: it uses field j, the flick count key
                    // with a default of 2, and d81 built with byte 0. The action launches only on
                    // an exact match.
                    if (i6 == ((Number) inspectorConfig2.a("gads:inspector:flick_count", ConfigDefaults.getDefault(inspectorConfig2, "gads:inspector:flick_count", 2), ads_mobile_sdk.ao.a$20)).intValue()) {
                        CoroutineScope coroutineScopeProvider2 = shakeDetector2.d;
                        ads_mobile_sdk.d81 shakeAction2 = new ads_mobile_sdk.d81(shakeDetector2, null, (byte) 0);
                        LaunchContext launchContext2 = LaunchContext.INSTANCE;
                        BuildersKt.launch(coroutineScopeProvider2, launchContext2, CoroutineStart.DEFAULT, new SuspendDelegate(shakeAction2, null, (byte) 1));
                    }
                }
                return Unit.INSTANCE;
            } */
            // Kind 13 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (LifecycleCoordinator, SdkInitState, ScanTask, DisplayChangeListener, HdmiReceiver, StateChecks are declared nowhere); nothing builds kind 13.
            /* case 13: {
                ResultKt.throwOnFailure(obj);
                Context context3 = ((ads_mobile_sdk.x52) this.getCustomHeadersSubscriberId).c;
                // The handled flag checked below lives in SdkInitState, so it is shared by every
                // instance and caller in the process.
                CaptiveState captiveState2 = SdkInitState.captiveState;
                Context applicationContext = context3.getApplicationContext();
                if (applicationContext != null) {
                    // One-time initialization guarded by the shared flag
                    if (!captiveState2.captive) {
                        // The flag is set before any work, so a later call skips the whole block,
                        // even if this run threw partway through.
                        captiveState2.captive = true;
                        LifecycleCoordinator coordinator = LifecycleCoordinator.getInstance();
                        SdkUtils sdkUtils = new SdkUtils((byte) 29);
                        // new Handler() binds to the calling thread's Looper, so this body must
                        // run on a thread that has one, otherwise Android throws.
                        Handler handler = new Handler();
                        coordinator.sessionHandler = new ads_mobile_sdk.si0(handler, applicationContext, sdkUtils, coordinator);
                        ads_mobile_sdk.i6 activityTracker = ads_mobile_sdk.i6.d;
                        boolean isApplication = applicationContext instanceof Application;
                        // The lifecycle callbacks are registered only when the context really is
                        // an Application. Other contexts skip registration and continue.
                        if (isApplication) {
                            ((Application) applicationContext).registerActivityLifecycleCallbacks(activityTracker);
                        }
                        // Stores the context's own application context, falling back to the given
                        // context when that is null, and resets b to 0.
                        if ((ads_mobile_sdk.xv.a_3 = applicationContext.getApplicationContext()) == null) {
                            ads_mobile_sdk.xv.a_3 = applicationContext;
                        }
                        ads_mobile_sdk.xv.b = 0;
                        ExecutorService executorService = ads_mobile_sdk.c72.a;
                        // The density, window manager and cleared c field are set before the
                        // ScanTask is submitted to the same class's executor.
                        ads_mobile_sdk.c72.f = applicationContext.getResources().getDisplayMetrics().density;
                        ads_mobile_sdk.c72.b = (WindowManager) applicationContext.getSystemService("window");
                        ads_mobile_sdk.c72.c = null;
                        ads_mobile_sdk.c72.a.submit(new ScanTask((byte) 4));
                        DisplayManager displayManager = (DisplayManager) applicationContext.getSystemService("display");
                        if (displayManager != null) {
                            DisplayChangeListener displayChangeListener = ads_mobile_sdk.c72.d;
                            // Any listener already stored is unregistered before a new one takes
                            // its place, so at most one listener from this class stays registered.
                            if (displayChangeListener != null) {
                                displayManager.unregisterDisplayListener(displayChangeListener);
                                ads_mobile_sdk.c72.d = null;
                            }
                            DisplayChangeListener displayChangeListener2 = new DisplayChangeListener();
                            ads_mobile_sdk.c72.d = displayChangeListener2;
                            // With a null handler, Android delivers display callbacks on the
                            // calling thread's Looper.
                            displayManager.registerDisplayListener(displayChangeListener2, null);
                        }
                        IntentFilter intentFilter = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
                        // The receiver uses HdmiReceiver variant 2 for audio plug events. Variant
                        // 1 below handles the screen on and off actions.
                        applicationContext.registerReceiver(new HdmiReceiver((byte) 2), intentFilter);
                        ads_mobile_sdk.ib1.b.a = applicationContext.getApplicationContext();
                        ads_mobile_sdk.p foregroundHolder = ads_mobile_sdk.p.f;
                        // Field c guards this setup. The tracker gets its listener and an initial
                        // foreground snapshot, which is copied into e before c is set.
                        if (!foregroundHolder.c) {
                            ForegroundTracker foregroundTracker = foregroundHolder.d;
                            if (isApplication) {
                                ((Application) applicationContext).registerActivityLifecycleCallbacks(foregroundTracker);
                            }
                            ForegroundTracker foregroundTracker2 = foregroundHolder.d;
                            foregroundTracker2.listener = foregroundHolder;
                            foregroundTracker2.notifyEnabled = true;
                            foregroundTracker2.isForeground = foregroundTracker2.isAppInForeground();
                            foregroundHolder.e = foregroundHolder.d.isForeground;
                            foregroundHolder.c = true;
                        }
                        // A weak reference keeps the stored context from being held alive by this
                        // static holder.
                        w13.d.a = new WeakReference<>(applicationContext);
                        IntentFilter intentFilter2 = new IntentFilter("android.intent.action.SCREEN_OFF");
                        intentFilter2.addAction("android.intent.action.SCREEN_ON");
                        applicationContext.registerReceiver(new HdmiReceiver((byte) 1), intentFilter2);
                        // qj3 runs on its own new single-thread executor, so the work doesn't
                        // block this coroutine.
                        Executors.newSingleThreadExecutor().execute(new qj3(applicationContext, (byte) 3));
                    }
                } else {
                    // Reaching here means getApplicationContext returned null. The body returns
                    // null, but invoke for id 13 still returns the unit value.
                    StateChecks.fail("Application Context cannot be null");
                    return null;
                }
                return Unit.INSTANCE;
            } */
            // Kind 14 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served (LaunchContext, SuspendDelegate, BackgroundTaskLambdaHolder are declared nowhere); nothing builds kind 14.
            /* case 14: {
                LaunchContext launchContext3 = LaunchContext.INSTANCE;
                ResultKt.throwOnFailure(obj);
                of3 componentPair = ((tf3) this.getCustomHeadersSubscriberId).c;
                ads_mobile_sdk.y1 adEventType = componentPair.b.p0;
                // Only two event types start work. A third-party callback launches af3. An ad show
                // launches a background task whose job is kept in g, presumably so it can be
                // cancelled later. All other types do nothing.
                if (adEventType == ads_mobile_sdk.y1.THIRD_PARTY_SDK_CALLBACK) {
                    CoroutineScope coroutineScopeProvider3 = componentPair.a;
                    af3 callbackTask = new af3(componentPair, null, (byte) 3);
                    BuildersKt.launch(coroutineScopeProvider3, launchContext3, CoroutineStart.DEFAULT, new SuspendDelegate(callbackTask, null, (byte) 1));
                } else if (adEventType == ads_mobile_sdk.y1.ON_AD_SHOW) {
                    CoroutineScope coroutineScopeProvider4 = componentPair.a;
                    BackgroundTaskLambdaHolder backgroundTask = new BackgroundTaskLambdaHolder(componentPair, null, (byte) 2);
                    componentPair.g = BuildersKt.launch(coroutineScopeProvider4, launchContext3, CoroutineStart.DEFAULT, new SuspendDelegate(backgroundTask, null, (byte) 1));
                }
                return Unit.INSTANCE;
            } */
            case 15:
                ResultKt.throwOnFailure(obj);
                return (ads_mobile_sdk.qi) this.getCustomHeadersSubscriberId;
            case 16:
                ResultKt.throwOnFailure(obj);
                ((ads_mobile_sdk.et0) this.getCustomHeadersSubscriberId).a$1(3);
                return Unit.INSTANCE;
            case 17: {
                ResultKt.throwOnFailure(obj);
                fz cookieHolder = (fz) this.getCustomHeadersSubscriberId;
                // getClass is called only for its null check: a null field i throws
                // NullPointerException before the CookieManager lookup.
                cookieHolder.i.getClass();
                int myUid = android.os.Process.myUid();
                // System UIDs get no cookie manager
                cookieHolder.C = (myUid == 0 || myUid == 1000 || myUid == 1001 || myUid == 1002 || myUid == 1027) ? null : CookieManager.getInstance();
                return Unit.INSTANCE;
            }
            case 18:
                ResultKt.throwOnFailure(obj);
                // Passes the captured object to the static a method of its own class.
                ads_mobile_sdk.zg2.a((ads_mobile_sdk.zg2) this.getCustomHeadersSubscriberId);
                return Unit.INSTANCE;
            // Kind 19 is left out (README): Google Mobile Ads SDK internal lambda; the ads_mobile_sdk stand-ins type the fields it reads as Object and the SDK's internals are not served; nothing builds kind 19.
            /* case 19: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.yz0 visibilityTask = (ads_mobile_sdk.yz0) this.getCustomHeadersSubscriberId;
                // 8 is View.GONE, so the view is removed from layout, not just made invisible. A
                // cleared reference is skipped, but the flag below is still reset.
                View view = (ads_mobile_sdk.tx0) visibilityTask.b.d.get();
                if (view != null) {
                    view.setVisibility(8);
                }
                // Flag h goes back to false whether or not a view was found.
                visibilityTask.c.h.getAndSet(false);
                return Unit.INSTANCE;
            } */
            case 20: {
                ResultKt.throwOnFailure(obj);
                ads_mobile_sdk.c92 layoutTask = (ads_mobile_sdk.c92) this.getCustomHeadersSubscriberId;
                sq3 viewInfo = layoutTask.R;
                // With no view info in R, the body returns null instead of the unit value and adds
                // nothing.
                if (viewInfo != null) {
                    ViewGroup viewGroup = viewInfo.c;
                    ((ads_mobile_sdk.tx0) layoutTask.H.getValue()).n.set(false);
                    // ViewGroup throws if asked to add a child that already has a parent. The
                    // index check skips the add when the view is already in this group, which
                    // makes repeated runs harmless.
                    if (viewGroup.indexOfChild(layoutTask.g()) == -1) {
                        // This is the index-plus-layout-params form of addView, with the index
                        // from b and the params from a.
                        viewGroup.addView(layoutTask.g(), viewInfo.b, viewInfo.a);
                    }
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 21:
                ResultKt.throwOnFailure(obj);
                ((ads_mobile_sdk.dr0) this.getCustomHeadersSubscriberId).a();
                return Unit.INSTANCE;
            case 22:
                ResultKt.throwOnFailure(obj);
                // Returns true when there is at least one recently played song, and false for an
                // empty collection.
                return Boolean.valueOf(!((Collection) ((AutoMediaService) this.getCustomHeadersSubscriberId).getRecentlyPlayedSongs()).isEmpty());
            case 23: {
                ResultKt.throwOnFailure(obj);
                BackgroundConfigRepository backgroundConfigRepository = (BackgroundConfigRepository) this.getCustomHeadersSubscriberId;
                SharedPreferences sharedPreferences2 = backgroundConfigRepository.prefs;
                BackgroundConfigResponse backgroundConfigResponse;
                try {
                    // A missing cache key gives null, and a JSON parse failure is caught and also
                    // becomes null. Both paths then return false without touching the config
                    // state.
                    String string2 = sharedPreferences2.getString("cached_json_response", null);
                    if (string2 != null) {
                        sharedPreferences2.getLong("cached_timestamp", 0L);
                        System.currentTimeMillis();
                        backgroundConfigResponse = (BackgroundConfigResponse) backgroundConfigRepository.getGson().fromJson(string2, BackgroundConfigResponse.class);
                    } else {
                        backgroundConfigResponse = null;
                    }
                } catch (Exception unused3) {
                    backgroundConfigResponse = null;
                }
                if (backgroundConfigResponse == null) {
                    return Boolean.FALSE;
                }
                kotlinx.coroutines.flow.MutableStateFlow configState = backgroundConfigRepository.getConfigState();
                // compareAndSet fills the state only when it is still null, so an already loaded
                // response is not replaced. cacheUrls still runs with the cached values either
                // way.
                configState.compareAndSet(null, backgroundConfigResponse);
                // The background URL, the cached main and white logo URLs and the active event
                // name are stored together, as refreshConfig does after a fetch.
                backgroundConfigRepository.cacheUrls(backgroundConfigRepository.getLogoUrl(),
                        backgroundConfigResponse.getLogosValue().getMain(),
                        backgroundConfigResponse.getLogosValue().getMainWhite(),
                        backgroundConfigRepository.getActiveEventName());
                // True means a cached response was found and applied.
                return Boolean.TRUE;
            }
            // Kind 24 is left out (README): LogConfig and ForegroundHolder are declared nowhere and their uses (an int read, a toString) show nothing to write; nothing builds kind 24.
            /* case 24: {
                ResultKt.throwOnFailure(obj);
                // Only reads values and returns the unit value, with no other effect.
                int level = LogConfig.level;
                ForegroundHolder foregroundHolder2 = (ForegroundHolder) this.getCustomHeadersSubscriberId;
                androidx.work.Logger windowHelper = androidx.work.Logger.get();
                Objects.toString(foregroundHolder2);
                return Unit.INSTANCE;
            } */
            case 25:
                ResultKt.throwOnFailure(obj);
                ((HomeViewModel) this.getCustomHeadersSubscriberId).refresh(false);
                return Unit.INSTANCE;
            // Kind 26 is left out (README): VersionTracker is declared nowhere; its one use (version.incrementAndGet) is a library-style counter (cf. the pending Room copy TableTracker) and shows nothing more; nothing builds kind 26.
            /* case 26: {
                ResultKt.throwOnFailure(obj);
                VersionTracker versionTracker = (VersionTracker) this.getCustomHeadersSubscriberId;
                // Every run raises the version by one, so code comparing a saved version with the
                // current one can see that a change happened.
                versionTracker.version.incrementAndGet();
                return Unit.INSTANCE;
            } */
            case 27:
                try {
                    ResultKt.throwOnFailure(obj);
                    // The URL is the string from getCustomHeaders. The user agent and the header
                    // string come from the same request object, and each is applied only when not
                    // empty.
                    URLConnection openConnection2 = new URL(((ChannelSource2) this.getCustomHeadersSubscriberId).getSourceUrl()).openConnection();
                    HttpURLConnection httpURLConnection2 = (HttpURLConnection) openConnection2;
                    if (((ChannelSource2) this.getCustomHeadersSubscriberId).getUserAgent().length() > 0) {
                        httpURLConnection2.setRequestProperty("User-Agent", ((ChannelSource2) this.getCustomHeadersSubscriberId).getUserAgent());
                    }
                    if (((ChannelSource2) this.getCustomHeadersSubscriberId).getCustomHeaders().length() > 0) {
                        // The header string is parsed into a map, and each entry becomes a request
                        // header. A later entry with the same name replaces an earlier one.
                        Iterator it = LiveTVPlayerKt.parseKeyValueMap(((ChannelSource2) this.getCustomHeadersSubscriberId).getCustomHeaders()).entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            httpURLConnection2.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                        }
                    }
                    // The timeouts are set after the headers but before getInputStream, which is
                    // where the connection opens, so they still take effect.
                    httpURLConnection2.setConnectTimeout(10000);
                    httpURLConnection2.setReadTimeout(10000);
                    // For error statuses, HttpURLConnection's getInputStream throws an
                    // IOException. The outer catch passes that on unchanged.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection2.getInputStream()));
                    String readText;
                    try {
                        readText = kotlin.io.TextStreamsKt.readText(bufferedReader);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                        }
                    }
                    bufferedReader.close();
                    // Returns the whole response body as one String.
                    return readText;
                } catch (Throwable th) {
                    // Every failure, including checked IOExceptions, leaves through
                    // rethrowUnchecked, so callers see the original exception type.
                    throw rethrowUnchecked(th);
                }
            case 28: {
                ResultKt.throwOnFailure(obj);
                NetworkProbeViewModel networkProbeViewModel = (NetworkProbeViewModel) this.getCustomHeadersSubscriberId;
                // Starts two refreshes on the view model, the first with 2000 and the second with
                // 3000.
                networkProbeViewModel.startRefresh(2000L);
                networkProbeViewModel.startRefresh(3000L);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                // Captive portal check: the page answers "Success" only on an open connection
                HttpURLConnection httpURLConnection3 = null;
                try {
                    // Timeouts of 5 seconds and a closed connection keep this check short.
                    // Redirects are followed, so the status tested is the final one.
                    URLConnection openConnection3 = new URL("https://captive.apple.com/hotspot-detect.html").openConnection();
                    HttpURLConnection httpURLConnection4 = (HttpURLConnection) openConnection3;
                    httpURLConnection4.setConnectTimeout(5000);
                    httpURLConnection4.setReadTimeout(5000);
                    httpURLConnection4.setRequestMethod("GET");
                    httpURLConnection4.setRequestProperty("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 17_0 like Mac OS X) AppleWebKit/605.1.15");
                    httpURLConnection4.setRequestProperty("Accept", "text/html, */*");
                    httpURLConnection4.setRequestProperty("Connection", "close");
                    httpURLConnection4.setUseCaches(false);
                    httpURLConnection4.setInstanceFollowRedirects(true);
                    // The field is set only after setup succeeds. An exception during setup leaves
                    // it null, and the handlers then have nothing to disconnect.
                    httpURLConnection3 = httpURLConnection4;
                    // Any final status other than 200 means no open connection. For example, a
                    // portal that answers with a 302 to a page returning 204 gives false.
                    if (httpURLConnection4.getResponseCode() != 200) {
                        httpURLConnection4.disconnect();
                        return Boolean.FALSE;
                    }
                    String readBody = kotlin.text.StringsKt.trim((CharSequence) ConnectivityProbe2.readBody((ConnectivityProbe2) this.getCustomHeadersSubscriberId, httpURLConnection4)).toString();
                    // "Success" alone is not enough: the body must also contain the bracketed
                    // Success markup in one of the two spellings. A portal login page that happens
                    // to mention the word still gives false.
                    boolean z2 = kotlin.text.StringsKt.contains(readBody, "Success", true) && (kotlin.text.StringsKt.contains(readBody, "<BODY>Success</BODY>", true) || kotlin.text.StringsKt.contains(readBody, "<body>Success</body>", true));
                    httpURLConnection4.disconnect();
                    return Boolean.valueOf(z2);
                } catch (UnknownHostException e4) {
                    e4.getMessage();
                    if (httpURLConnection3 != null) {
                        httpURLConnection3.disconnect();
                    }
                    return Boolean.FALSE;
                } catch (SocketTimeoutException e5) {
                    e5.getMessage();
                    if (httpURLConnection3 != null) {
                        httpURLConnection3.disconnect();
                    }
                    return Boolean.FALSE;
                } catch (ConnectException e6) {
                    e6.getMessage();
                    if (httpURLConnection3 != null) {
                        httpURLConnection3.disconnect();
                    }
                    return Boolean.FALSE;
                } catch (Exception e7) {
                    e7.getMessage();
                    if (httpURLConnection3 != null) {
                        httpURLConnection3.disconnect();
                    }
                    return Boolean.FALSE;
                } catch (Throwable th2) {
                    if (httpURLConnection3 != null) {
                        httpURLConnection3.disconnect();
                    }
                    throw rethrowUnchecked(th2);
                }
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, and the cast is unchecked, so the
        // original checked throwable escapes without being wrapped. The declared return type only
        // lets callers write throw, and that throw never runs.
        throw (T) thrown;
    }
}
