package app.core;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

public final class LatestTaskPoster {
    public final LifecycleRegistry dispatcher;
    public PendingDispatch pendingTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LatestTaskPoster(LifecycleService lifecycleDispatcher) {
        this.dispatcher = new LifecycleRegistry(lifecycleDispatcher);
    }

    /**
     * Any earlier pending dispatch runs inline before the new one is queued, so events reach the
     * registry in posting order.
     */
    public final void post(Lifecycle.Event lifecycleEvent) {
        PendingDispatch pendingDispatch = pendingTask;
        if (pendingDispatch != null) {
            pendingDispatch.run();
        }
        PendingDispatch pendingDispatch2 = new PendingDispatch(dispatcher, lifecycleEvent);
        pendingTask = pendingDispatch2;
        // This jumps ahead of main-thread messages that are already queued.
        handler.postAtFrontOfQueue(pendingDispatch2);
    }
}
