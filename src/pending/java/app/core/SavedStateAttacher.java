package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class SavedStateAttacher {
    public final NodeLayout owner;
    public final AttachCallback initializer;
    public boolean restored;
    public final SttModelFactory providers;
    public final IntArrayHolder listeners;
    public boolean attached;
    public Bundle savedState;
    public boolean savingAllowed;

    public SavedStateAttacher(NodeLayout owner, AttachCallback onAttach) {
        this.owner = owner;
        this.initializer = onAttach;
        this.providers = new SttModelFactory((byte) 26);
        long[] masks = BitMathKt.MASKS;
        this.listeners = new IntArrayHolder();
        this.savingAllowed = true;
    }

    /**
     * Runs only once, and only while the owner's lifecycle is still INITIALIZED. Otherwise it
     * reports an illegal state and returns without running the initializer.
     */
    public final void attach() {
        if (((LifecycleRegistry) this.owner.getLifecycle()).state != LifecycleState.INITIALIZED) {
            Intrinsics.throwIllegalState("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            Intrinsics.throwIllegalState("SavedStateRegistry was already attached.");
            return;
        }
        // attached is set last, so it stays false if the initializer or the observer registration
        // throws.
        this.initializer.invoke();
        this.owner.getLifecycle().addObserver(new LifecycleEventCallback(this, (byte) 2));
        this.attached = true;
    }
}
