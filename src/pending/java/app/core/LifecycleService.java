/*
 * Android Service that is also a LifecycleOwner: each service callback forwards a lifecycle event
 * to a LatestTaskPoster, whose registry backs getLifecycle.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    private final LatestTaskPoster dispatcher = new LatestTaskPoster(this);

    @Override
    public Lifecycle getLifecycle() {
        return dispatcher.registry;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding counts as a start, so onBind sends ON_START and returns no binder.
        dispatcher.dispatch(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        dispatcher.dispatch(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // ON_STOP goes out before ON_DESTROY so that observers see the stop step first during
        // teardown.
        dispatcher.dispatch(Lifecycle.Event.ON_STOP);
        dispatcher.dispatch(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    @RuntimeTag
    public void onStart(Intent intent, int startId) {
        dispatcher.dispatch(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }
}
