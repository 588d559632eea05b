/*
 * Tracks one observer's active flag against a LiveData's shared active counter. setActive adjusts
 * mActiveCount, calls onActive or onInactive when the count crosses zero, and dispatches the
 * current value when the item turns active.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

// Base class for an item whose active state is counted by its owning group.
public abstract class ToggleItem {
    public boolean active;
    public final LiveData owner;
    public int index;
    public final Callback2 callback;

    public ToggleItem(LiveData owner, Callback2 callback) {
        this.owner = owner;
        this.index = -1;
        this.callback = callback;
    }

    public boolean canActivate() {
        return true;
    }

    public boolean onEvent(LifecycleOwner event) {
        return false;
    }

    public void onReset() {
    }

    public final void setActive(boolean value) {
        // Repeated calls with the same value do nothing, so the counter changes once per real
        // transition.
        if (value == this.active) {
            return;
        }

        this.active = value;
        int delta = value ? 1 : -1;
        LiveData group = this.owner;
        int before = group.mActiveCount;
        group.mActiveCount = before + delta;

        // If the flag is already set, an outer call is running the loop below; this call only
        // adjusts the count and the outer loop picks up the change.
        if (!group.mChangingActiveState) {
            group.mChangingActiveState = true;
            try {
                // Callbacks may change the count again, so repeat until it settles.
                while (true) {
                    int count = group.mActiveCount;
                    if (before == count) {
                        break;
                    }
                    // For example, a count going from 0 to 1 calls onActive, from 1 to 0 calls
                    // onInactive, and from 1 to 2 calls neither.
                    boolean becameEmpty = before > 0 && count == 0;
                    boolean becameNonEmpty = before == 0 && count > 0;
                    if (becameNonEmpty) {
                        group.onActive();
                    } else if (becameEmpty) {
                        group.onInactive();
                    }
                    before = count;
                }
            } finally {
                // Cleared in finally, so an exception from a callback does not leave later calls
                // skipping the loop.
                group.mChangingActiveState = false;
            }
        }

        if (this.active) {
            group.dispatchingValue(this);
        }
    }
}
