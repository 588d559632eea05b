/*
 * Ties a LiveData observer's active state to a lifecycle owner. The observer counts as active
 * while the owner is at least STARTED. Each lifecycle change recomputes that until the state
 * settles. A DESTROYED owner removes the callback from the LiveData instead.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

public final class LifecycleBoundObserver extends ToggleItem implements StateListener {
    public final LiveData host;
    public final LifecycleOwner lifecycleOwner;

    public LifecycleBoundObserver(LiveData host, LifecycleOwner owner, Callback2 callback) {
        super(host, callback);
        this.host = host;
        this.lifecycleOwner = owner;
    }

    @Override
    public final boolean canActivate() {
        // Assumes the owner's lifecycle is a LifecycleRegistry; any other type throws
        // ClassCastException here and in onStateChanged.
        LifecycleRegistry current = (LifecycleRegistry) this.lifecycleOwner.getLifecycle();
        Lifecycle.State state = current.getCurrentState();
        // True for STARTED and RESUMED, false for CREATED, INITIALIZED and DESTROYED.
        return state.compareTo(Lifecycle.State.STARTED) >= 0;
    }

    @Override
    public final boolean onEvent(LifecycleOwner event) {
        // Identity comparison: only the very same owner object counts.
        return this.lifecycleOwner == event;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleOwner owner = this.lifecycleOwner;
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        Lifecycle.State state = registry.getCurrentState();
        Lifecycle.State nextState = null;
        if (state == Lifecycle.State.DESTROYED) {
            // The DESTROYED case returns without calling setActive, so the active flag is not
            // recomputed on the way out.
            this.host.removeObserver(this.callback);
            return;
        }
        // Re-evaluate until the lifecycle state stops changing.
        while (nextState != state) {
            // nextState starts as null, so at least one pass runs. If setActive moves the
            // lifecycle, for example from STARTED to RESUMED, the reread differs and another pass
            // runs; it stops once two reads agree.
            this.setActive(canActivate());
            nextState = state;
            LifecycleRegistry latestRegistry = (LifecycleRegistry) owner.getLifecycle();
            state = latestRegistry.getCurrentState();
        }
    }

    @Override
    public final void detach() {
        // Unregisters from the owner's lifecycle only; removal from the LiveData happens in
        // onStateChanged.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
