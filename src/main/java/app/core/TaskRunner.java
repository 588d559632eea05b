package app.core;

import ads_mobile_sdk.nn3;
import ads_mobile_sdk.sh3;
import ads_mobile_sdk.vi3;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.media3.session.SimpleBitmapLoader;
import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewNavigationBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewPageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

/**
 * Runs one of several unrelated tasks, selected by `kind`, on `payload`. The payload's runtime
 * type must match the case, or the cast throws.
 */
public final class TaskRunner implements Callable {
    public final Object payload;
    public final byte kind;

    public TaskRunner(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException {
        try {
            switch (this.kind) {
                case 0:
                    // The previous-crash check reads the private controller; the public getter
                    // gives the value that check stored at start-up.
                    return Boolean.valueOf(((CrashlyticsCore) this.payload).didCrashOnPreviousExecution());
                case 1:
                    // The FID deletion step is private; the public delete() runs that same step
                    // on the installations' background executor.
                    ((FirebaseInstallations) this.payload).delete();
                    return null;
                case 2:
                    // WorkManager's id generator: hands out the stored "next_job_scheduler_id" and
                    // saves the next one, in the range 0..Integer.MAX_VALUE (the transaction body
                    // is private to the library; its public method runs the same steps).
                    return Integer.valueOf(((androidx.work.impl.utils.IdGenerator) this.payload).nextJobSchedulerIdWithRange(0, Integer.MAX_VALUE));
                case 3:
                    return new androidx.webkit.internal.JavaScriptReplyProxyImpl((JsReplyProxyBoundaryInterface) this.payload);
                case 4:
                    NavigationPeerHolder navigationPeer = new NavigationPeerHolder();
                    navigationPeer.navigationBoundary = (WebViewNavigationBoundaryInterface) this.payload;
                    return navigationPeer;
                case 5:
                    return new PageWrapper((WebViewPageBoundaryInterface) this.payload);
                case 6:
                    // load(uri) is private to media3; a loader on a direct executor runs that
                    // same step on this thread.
                    try {
                        return new SimpleBitmapLoader(com.google.common.util.concurrent.MoreExecutors.newDirectExecutorService()).loadBitmap((Uri) this.payload).get();
                    } catch (java.util.concurrent.ExecutionException e) {
                        throw e.getCause();
                    }
                case 7:
                    // decode(bytes) is private to media3; a loader on a direct executor runs that
                    // same step on this thread.
                    try {
                        return new SimpleBitmapLoader(com.google.common.util.concurrent.MoreExecutors.newDirectExecutorService()).decodeBitmap((byte[]) this.payload).get();
                    } catch (java.util.concurrent.ExecutionException e) {
                        throw e.getCause();
                    }
                case 8:
                    return new androidx.webkit.internal.WebViewRenderProcessImpl((WebViewRendererBoundaryInterface) this.payload);
                case 9:
                    ads_mobile_sdk.fm0 cachedFileLoader = (ads_mobile_sdk.fm0) this.payload;
                    // Locking the loader lets only one thread read its file at a time.
                    synchronized (cachedFileLoader) {
                        try (FileInputStream fileInputStream = new FileInputStream((java.io.File) cachedFileLoader.a)) {
                            return cachedFileLoader.c.a(fileInputStream);
                        } catch (FileNotFoundException unused) {
                            // A missing file is not treated as a failure; it takes its own return
                            // path.
                            return cachedFileLoader.c.a_2();
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            return cachedFileLoader.d.apply(e);
                        } catch (IOException e2) {
                            // Other I/O errors are wrapped in `LoadException`, so they reach the
                            // same handler as a `LoadException` thrown while reading.
                            return cachedFileLoader.d.apply(new com.google.protobuf.InvalidProtocolBufferException(e2));
                        }
                    }
                case 10:
                    return (ads_mobile_sdk.fk) ((java.util.concurrent.Future) this.payload).get();
                case 11:
                    nn3 screenReceiver = (nn3) this.payload;
                    IntentFilter intentFilter = new IntentFilter();
                    // The receiver is registered for the user-present and screen-off broadcasts
                    // only.
                    intentFilter.addAction("android.intent.action.USER_PRESENT");
                    intentFilter.addAction("android.intent.action.SCREEN_OFF");
                    screenReceiver.a.registerReceiver(screenReceiver, intentFilter);
                    return null;
                case 12:
                    ads_mobile_sdk.pg appInfoHolder = (ads_mobile_sdk.pg) this.payload;
                    FunctionDispatcher dispatcher = new FunctionDispatcher(appInfoHolder, (byte) 7);
                    // The future is built and stored in `f` under the holder's lock, so other
                    // threads holding that lock see it only once it is fully assigned.
                    synchronized (appInfoHolder) {
                        vi3 eventLogger = appInfoHolder.b;
                        ads_mobile_sdk.yk0 eventId = ads_mobile_sdk.yk0.EVENT_ID_INIT_APP_INFO_TRACKER;
                        Context context = appInfoHolder.a;
                        ads_mobile_sdk.j7 config = appInfoHolder.c;
                        com.google.common.util.concurrent.ListenableFuture future = com.google.common.util.concurrent.Futures.transform(androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(new CertificateCheckTask(context, config, (byte) 7)), dispatcher, (java.util.concurrent.Executor) appInfoHolder.d);
                        eventLogger.a(eventId, future);
                        appInfoHolder.f = future;
                    }
                    return "";
                default:
                    // Kinds above 12 (default) are left out (README): an ads-SDK initialiser whose catch names the SDK's own checked exception (NavigationException here), which the ads_mobile_sdk stand-ins (rp1.a/c/d) do not throw, so javac rejects the catch; nothing builds kinds above 12.
                    /*
                    ads_mobile_sdk.ul0 initHolder = (ads_mobile_sdk.ul0) this.payload;
                    ((ads_mobile_sdk.a) initHolder.c.get()).a();
                    ads_mobile_sdk.rp1 registry = (ads_mobile_sdk.rp1) initHolder.b.get();
                    synchronized (registry) {
                        vi3 logger = registry.e;
                        sh3 trace = new sh3(ads_mobile_sdk.yk0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER, logger.b, logger.a);
                        try {
                            trace.b();
                            registry.a();
                            registry.c();
                            registry.d();
                            // This flag is set only if all three calls above complete without
                            // throwing.
                            registry.j = true;
                        } catch (NavigationException e3) {
                            // A `NavigationException` is recorded on the trace and swallowed. Any
                            // other throwable is recorded and rethrown. The trace is closed in
                            // every case.
                            trace.a(e3);
                        } catch (Throwable th) {
                            trace.a(th);
                            throw th;
                        } finally {
                            trace.a();
                        }
                    }
                    */
                    return null;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the wrapped calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
