package app.core;

import android.content.Context;
import android.os.Debug;
import android.os.Handler;

import androidx.car.app.IOnDoneCallback;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.hls.HlsInterstitialsAdsLoader;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.impl.WorkDatabase;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

/**
 * Runs one of several deferred jobs chosen by selector. The four arguments are untyped and each
 * case casts them to the types it expects, so a mismatch throws ClassCastException.
 */
public final class TaskRunner2 implements Runnable {
    public final byte selector;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public TaskRunner2(Object listener, Object session, Object callback, Object successCallback, byte b) {
        this.selector = b;
        this.firstArg = listener;
        this.secondArg = session;
        this.thirdArg = callback;
        this.fourthArg = successCallback;
    }

    @Override
    public final void run() {
        byte caseNum = selector;
        Object successCallback = fourthArg;
        Object callback = thirdArg;
        Object session = secondArg;
        Object listener = firstArg;
        switch (caseNum) {
            case 0: {
                // Watchdog: pings the handler every second and reports once when the counter stays non-zero for five seconds
                AtomicInteger pingCounter = (AtomicInteger) listener;
                Handler pingHandler = (Handler) session;
                SwitchRunnable pingRunnable = (SwitchRunnable) callback;
                Context context = (Context) successCallback;
                long totalElapsedMs = 0;
                boolean reported = false;
                while (true) {
                    // The counter grows by one on every pass. Only a zero reading after the sleep
                    // counts as a responsive handler.
                    pingCounter.incrementAndGet();
                    pingHandler.post(pingRunnable);
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        // Interrupting the thread is the only way out of this loop.
                        break;
                    }
                    if (pingCounter.get() == 0) {
                        totalElapsedMs = 0;
                        reported = false;
                    } else {
                        // Five non-zero readings in a row reach 5000 and trigger a report. A
                        // single zero reading restarts the count.
                        totalElapsedMs += 1000L;
                        if (totalElapsedMs >= 5000L && !reported) {
                            // With a debugger attached the report is skipped, yet reported is
                            // still set, so that stall is never reported.
                            if (!Debug.isDebuggerConnected() && !Debug.waitingForDebugger()) {
                                AnrDiagnostics diagnostics = AnrDiagnostics.instance;
                                try {
                                    // Failures while reporting are swallowed so the watchdog keeps
                                    // polling.
                                    diagnostics.reportStall(context, totalElapsedMs);
                                } catch (Throwable ignored) {
                                }
                            }
                            // There is at most one report per stall, and only a zero reading
                            // rearms it.
                            reported = true;
                        }
                    }
                }
                return;
            }
            case 1: {
                // The library's posted error step is private; its protected onError(error, item,
                // predicate) posts that same step on the application handler.
                try {
                    java.lang.reflect.Method onError = BasePreloadManager.class.getDeclaredMethod("onError", PreloadException.class, MediaItem.class, com.google.common.base.Predicate.class);
                    onError.setAccessible(true);
                    onError.invoke((BasePreloadManager) listener, (PreloadException) successCallback, (MediaItem) session, (com.google.common.base.Predicate) callback);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 2: {
                // The library's posted error step is private; its protected onError(error, source,
                // predicate) posts that same step on the application handler.
                try {
                    java.lang.reflect.Method onError = BasePreloadManager.class.getDeclaredMethod("onError", PreloadException.class, MediaSource.class, com.google.common.base.Predicate.class);
                    onError.setAccessible(true);
                    onError.invoke((BasePreloadManager) listener, (PreloadException) successCallback, (MediaSource) session, (com.google.common.base.Predicate) callback);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 3: {
                // The scheduler's fields and its posted scheduling step are private to the
                // datatransport runtime; its public schedule() runs that same step (transport
                // lookup, transform, persist under the guard, callback) on its executor.
                com.google.android.datatransport.runtime.scheduling.DefaultScheduler scheduler = (com.google.android.datatransport.runtime.scheduling.DefaultScheduler) listener;
                com.google.android.datatransport.runtime.TransportContext sendRequest = (com.google.android.datatransport.runtime.TransportContext) session;
                ErrorCallback errorCallback = (ErrorCallback) callback;
                com.google.android.datatransport.runtime.EventInternal preBuiltEvent = (com.google.android.datatransport.runtime.EventInternal) successCallback;
                scheduler.schedule(sendRequest, preBuiltEvent, errorCallback::onError);
                return;
            }
            case 4: {
                // First commit: HlsInterstitialsAdsLoader.vjspxkHoffCjRmriWH((HlsInterstitialsAdsLoader) listener, session, (String) callback, (ResultCallback4) successCallback);
                // No library class on the class path has a (HlsInterstitialsAdsLoader, Object, String,
                // CallbackToFutureAdapter.Completer) member, so this kind's body is in no file.
                MissingCaseBodyKt.missingCaseBody(4);
                return;
            }
            case 5: {
                androidx.mediarouter.media.MediaRouteProvider.DynamicGroupRouteController dispatcher = (androidx.mediarouter.media.MediaRouteProvider.DynamicGroupRouteController) listener;
                // The listener's callback is private to the library; the public notify call hands
                // the same descriptor and routes to the controller's registered listener.
                dispatcher.notifyDynamicRoutesChanged((androidx.mediarouter.media.MediaRouteDescriptor) callback, (ArrayList) successCallback);
                return;
            }
            case 6: {
                androidx.mediarouter.media.MediaRouteProvider.DynamicGroupRouteController dispatcher = (androidx.mediarouter.media.MediaRouteProvider.DynamicGroupRouteController) listener;
                // The listener's callback is private to the library; the public notify call hands
                // the same descriptor and routes to the controller's registered listener.
                dispatcher.notifyDynamicRoutesChanged((androidx.mediarouter.media.MediaRouteDescriptor) callback, (Collection) successCallback);
                return;
            }
            case 7: {
                androidx.lifecycle.Lifecycle lifecycle = (androidx.lifecycle.Lifecycle) listener;
                IOnDoneCallback onDoneCallback = (IOnDoneCallback) session;
                String taskName = (String) callback;
                androidx.car.app.utils.RemoteUtils.HostCall valueProvider2 = (androidx.car.app.utils.RemoteUtils.HostCall) successCallback;
                // A null lifecycle, or one below CREATED, fails the callback with
                // IllegalStateException instead of dispatching.
                if (lifecycle != null && lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                    androidx.car.app.utils.RemoteUtils.dispatchCallFromHost(onDoneCallback, taskName, valueProvider2);
                    return;
                }
                androidx.car.app.utils.RemoteUtils.sendFailureResponseToHost(onDoneCallback, taskName, new IllegalStateException("Lifecycle is not at least created when dispatching " + valueProvider2));
                return;
            }
            case 8: {
                List controllers = (List) listener;
                androidx.work.impl.model.WorkGenerationalId valueState = (androidx.work.impl.model.WorkGenerationalId) session;
                androidx.work.Configuration configuration = (androidx.work.Configuration) callback;
                WorkDatabase workDatabase = (WorkDatabase) successCallback;
                Iterator it = controllers.iterator();
                // Work is cancelled on every controller before cleanup runs.
                while (it.hasNext()) {
                    ((androidx.work.impl.Scheduler) it.next()).cancel(valueState.getWorkSpecId());
                }
                androidx.work.impl.Schedulers.schedule(configuration, workDatabase, controllers);
                return;
            }
            default: {
                // The disk write step is private to Crashlytics; setNewSession(id) takes the same
                // key/rollout snapshot and posts that step.
                ((UserMetadata) listener).setNewSession((String) session);
                return;
            }
        }
    }
}
