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
                BasePreloadManager.SBuWJ6hkhjgiyaRKjM((BasePreloadManager) listener, (MediaItem) session, (PreloadListener) callback, (PreloadException) successCallback);
                return;
            }
            case 2: {
                BasePreloadManager.dzSOdcapWE0AJFZtSH((BasePreloadManager) listener, (MediaSource) session, (PreloadListener) callback, (PreloadException) successCallback);
                return;
            }
            case 3: {
                EventScheduler scheduler = (EventScheduler) listener;
                SendRequest sendRequest = (SendRequest) session;
                String transport = sendRequest.transportName;
                ErrorCallback errorCallback = (ErrorCallback) callback;
                BuiltEvent preBuiltEvent = (BuiltEvent) successCallback;
                Logger log = EventScheduler.logger;
                try {
                    EventTransformer transport1 = ((TransportRegistry) scheduler.registry).getTransport(transport);
                    // An unregistered transport name fails through the callback with
                    // IllegalArgumentException instead of throwing.
                    if (transport1 == null) {
                        String msg = "Transport backend '" + transport + "' is not registered";
                        log.warning(msg);
                        errorCallback.onError(new IllegalArgumentException(msg));
                    } else {
                        BuiltEvent builtEvent = ((EventTransformerImpl) transport1).transform(preBuiltEvent);
                        EventWriter writer = scheduler.writer;
                        ReadCompletedTask task = new ReadCompletedTask(scheduler, sendRequest, builtEvent, (byte) 3);
                        ((EventDatabase) writer).schedule(task);
                        // A null error signals success. It fires once the write is scheduled, not
                        // once the write completes.
                        errorCallback.onError(null);
                    }
                } catch (Exception e) {
                    // Any exception from the lookup, the transform or the scheduling is logged and
                    // handed to the callback.
                    log.warning("Error scheduling event " + e.getMessage());
                    errorCallback.onError(e);
                }
                return;
            }
            case 4: {
                HlsInterstitialsAdsLoader.vjspxkHoffCjRmriWH((HlsInterstitialsAdsLoader) listener, session, (String) callback, (ResultCallback4) successCallback);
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
                UserMetadata.EygNpP5QQLZqvsQ7ZA((UserMetadata) listener, (String) session, (Map) callback, (List) successCallback);
                return;
            }
        }
    }
}
