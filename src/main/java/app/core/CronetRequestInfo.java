/*
 * Builds a request-finished record for Cronet and hands it to listeners. notifyListeners collects
 * the holder's registered listeners plus an optional extra one, then posts one task per listener
 * onto that listener's own executor.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.RejectedExecutionException;

import org.chromium.net.CronetException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public final class CronetRequestInfo extends BaseRequestInfo {
    public CronetRequestInfo(String url, Collection headers, MetricsRecorder metrics, int statusCode, UrlResponseInfo responseInfo, CronetException cronetException) {
        super(url, headers, metrics, statusCode, responseInfo, cronetException);
    }

    /**
     * Static and shared by all instances; the first getMetrics call on any instance sets it, and
     * nothing here resets it.
     */
    public static boolean metricsRequested = false;

    @Override
    public final RequestFinishedInfo.Metrics getMetrics() {
        if (!metricsRequested) {
            metricsRequested = true;
        }
        return metrics;
    }

    public static void notifyListeners(ConnectionFactoryHolder holder, String url, Collection headers, DelegatingRequestListener listener, int statusCode, CronetResponseInfo responseInfo, CronetException cronetException) {
        CronetRequestInfo info = new CronetRequestInfo(url, headers, new MetricsRecorder(), statusCode, responseInfo, cronetException);
        ArrayList requestListeners = new ArrayList();
        // Copies the listeners under the map's lock so the map can change while the tasks are
        // dispatched outside the lock.
        synchronized (holder.listeners) {
            requestListeners.addAll(holder.listeners.values());
        }
        if (listener != null) {
            // The caller's listener is added after the registered ones, so it is dispatched last.
            requestListeners.add(listener);
        }
        Iterator iterator = requestListeners.iterator();
        while (iterator.hasNext()) {
            DelegatingRequestListener requestListener = (DelegatingRequestListener) iterator.next();
            try {
                // Each listener gets its own task on its own executor, so one slow listener does
                // not delay the others.
                requestListener.delegate.getExecutor().execute(new DeferredTask2(requestListener, info, (byte) 2));
            } catch (RejectedExecutionException e) {
                // a listener whose executor rejects the task is skipped
            }
        }
    }
}
