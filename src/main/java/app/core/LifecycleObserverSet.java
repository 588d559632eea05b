/*
 * Keeps a back stack entry in a shared list while its lifecycle is started: ON_START adds it if
 * absent and ON_STOP removes it. With alwaysObserve set, every event first makes sure the entry is
 * present.
 */
package app.core;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverSet implements androidx.lifecycle.LifecycleEventObserver {
    public final boolean alwaysObserve;
    public final List observers;
    public final androidx.navigation.NavBackStackEntry observer;

    public LifecycleObserverSet(boolean alwaysObserve, List observers, androidx.navigation.NavBackStackEntry observer) {
        this.alwaysObserve = alwaysObserve;
        this.observers = observers;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (alwaysObserve) {
            List observers = this.observers;
            androidx.navigation.NavBackStackEntry observer = this.observer;
            // The contains check stops this entry from being added twice to the shared list.
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
        if (event == Lifecycle.Event.ON_START) {
            List observers = this.observers;
            androidx.navigation.NavBackStackEntry observer = this.observer;
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
        // With alwaysObserve set, ON_STOP first adds the entry above and then removes it here, so
        // the entry ends up absent.
        if (event == Lifecycle.Event.ON_STOP) {
            this.observers.remove(this.observer);
        }
    }
}
