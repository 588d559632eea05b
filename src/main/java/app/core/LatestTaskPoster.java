/*
 * Dispatches a service's lifecycle events to a LifecycleRegistry on the main thread. Each post
 * first runs the previously posted task directly, then builds a dispatch task for the new event,
 * records it as pending and places it at the front of the main looper's queue.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ServiceLifecycleDispatcher;

public final class LatestTaskPoster {
    public final LifecycleRegistry dispatcher;
    public ServiceLifecycleDispatcher.DispatchRunnable pendingTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LatestTaskPoster(androidx.lifecycle.LifecycleService lifecycleDispatcher) {
        this.dispatcher = new LifecycleRegistry(lifecycleDispatcher);
    }

    public final void post(Lifecycle.Event lifecycleEvent) {
        // Running the earlier task first ensures that its event is delivered before the new one,
        // even if the handler has not reached it yet.
        ServiceLifecycleDispatcher.DispatchRunnable pendingDispatch = pendingTask;
        if (pendingDispatch != null) {
            pendingDispatch.run();
        }
        ServiceLifecycleDispatcher.DispatchRunnable pendingDispatch2 = new ServiceLifecycleDispatcher.DispatchRunnable(dispatcher, lifecycleEvent);
        pendingTask = pendingDispatch2;
        handler.postAtFrontOfQueue(pendingDispatch2);
    }
}
