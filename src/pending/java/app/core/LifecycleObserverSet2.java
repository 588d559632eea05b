/*
 * Adapts an AndroidX Lifecycle to Glide's Lifecycle interface. Construction registers this object
 * as an observer. Each start, stop and destroy event is then forwarded to every Glide listener
 * that has been added. On destroy the listeners are notified first and then this object
 * unregisters itself, so it delivers no further events.
 */
package app.core;

import java.util.HashSet;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleObserverSet2 implements LifecycleObserver, com.bumptech.glide.manager.Lifecycle {
    /**
     * Because this is a set, adding the same listener twice stores it only once, although each add
     * still sends it the immediate state callback.
     */
    public final HashSet callbacks = new HashSet();
    public final Lifecycle listeners;

    public LifecycleObserverSet2(Lifecycle lifecycle) {
        this.listeners = lifecycle;
        // AndroidX may send catch-up events to a new observer right away; callbacks is already
        // initialised but empty then, so those events reach no one.
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleListener lifecycleCallbacks) {
        // A new listener is told the current state right away: DESTROYED gives onDestroy, STARTED
        // or later gives onStart, anything earlier gives onStop.
        this.callbacks.add(lifecycleCallbacks);
        Lifecycle.State currentState = this.listeners.getCurrentState();
        if (currentState == Lifecycle.State.DESTROYED) {
            lifecycleCallbacks.onDestroy();
        } else if (currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            lifecycleCallbacks.onStart();
        } else {
            lifecycleCallbacks.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener lifecycleCallbacks) {
        this.callbacks.remove(lifecycleCallbacks);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Iterating over a snapshot lets a listener add or remove listeners inside its callback
        // without disturbing the loop.
        for (Object onDestroy : Util.getSnapshot(this.callbacks)) {
            ((LifecycleListener) onDestroy).onDestroy();
        }
        // Unregisters from the owner's lifecycle, which is passed in with the event, not from the
        // stored field.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        for (Object onStart : Util.getSnapshot(this.callbacks)) {
            ((LifecycleListener) onStart).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        for (Object onStop : Util.getSnapshot(this.callbacks)) {
            ((LifecycleListener) onStop).onStop();
        }
    }
}
