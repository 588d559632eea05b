/*
 * Runs a one-time setup for a saved-state owner. The attach method checks that the owner's
 * lifecycle is still INITIALIZED and that it has not attached before, then runs the initializer
 * and registers a lifecycle observer.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.internal.SynchronizedObject;
import kotlin.jvm.functions.Function0;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class SavedStateAttacher {
    public final SavedStateRegistryOwner owner;
    public final Function0 initializer;
    public boolean restored;
    public final SttModelFactory providers;
    public final SynchronizedObject listeners;
    public boolean attached;
    public Bundle savedState;
    public boolean savingAllowed;

    public SavedStateAttacher(SavedStateRegistryOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.initializer = onAttach;
        this.providers = new SttModelFactory((byte) 26);
        long[] masks = BitMathKt.MASKS;
        this.listeners = new SynchronizedObject();
        this.savingAllowed = true;
    }

    public final void attach() {
        // The lifecycle is cast to LifecycleRegistry, so any other Lifecycle type fails here;
        // attaching after the owner has moved past INITIALIZED is rejected.
        if (((LifecycleRegistry) this.owner.getLifecycle()).getCurrentState() != Lifecycle.State.INITIALIZED) {
            Intrinsics.throwIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        // A second attach is rejected even while the lifecycle is still INITIALIZED.
        if (this.attached) {
            Intrinsics.throwIllegalState("SavedStateRegistry was already attached.");
            return;
        }
        // The initializer runs before the observer is added, and attached is set only afterward.
        // If the initializer throws, no observer is registered and attach may be tried again.
        this.initializer.invoke();
        this.owner.getLifecycle().addObserver(new LifecycleEventCallback(this, (byte) 2));
        this.attached = true;
    }
}
