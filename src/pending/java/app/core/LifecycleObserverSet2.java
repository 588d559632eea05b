package app.core;

import java.util.HashSet;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverSet2 implements LifecycleWatcher, ListenerLifecycle {
    public final HashSet callbacks = new HashSet();
    public final ObservableLifecycle listeners;

    public LifecycleObserverSet2(ObservableLifecycle lifecycle) {
        this.listeners = lifecycle;
        // Registers itself while being constructed, so lifecycle events reach it at once.
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleCallbacks lifecycleCallbacks) {
        // A new listener is told the current state right away: DESTROYED gives onDestroy, STARTED
        // or later gives onStart, anything earlier gives onStop. The lifecycle must be a
        // StateTrackingLifecycle, or the cast throws.
        this.callbacks.add(lifecycleCallbacks);
        Lifecycle.State currentState = ((StateTrackingLifecycle) this.listeners).currentState;
        if (currentState == Lifecycle.State.DESTROYED) {
            lifecycleCallbacks.onDestroy();
        } else if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            lifecycleCallbacks.onStart();
        } else {
            lifecycleCallbacks.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleCallbacks lifecycleCallbacks) {
        this.callbacks.remove(lifecycleCallbacks);
    }

    @LifecycleEventHandler(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleHolder lifecycleOwner) {
        // Goes through a snapshot, so a callback can add or remove listeners while this loop runs.
        for (Object onDestroy : BitmapTracker.snapshotOf(this.callbacks)) {
            ((LifecycleCallbacks) onDestroy).onDestroy();
        }
        // Stops observing after destroy. The callbacks set itself is left as it is.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @LifecycleEventHandler(Lifecycle.Event.ON_START)
    public void onStart(LifecycleHolder lifecycleOwner) {
        for (Object onStart : BitmapTracker.snapshotOf(this.callbacks)) {
            ((LifecycleCallbacks) onStart).onStart();
        }
    }

    @LifecycleEventHandler(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleHolder lifecycleOwner) {
        for (Object onStop : BitmapTracker.snapshotOf(this.callbacks)) {
            ((LifecycleCallbacks) onStop).onStop();
        }
    }
}
