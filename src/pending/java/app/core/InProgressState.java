/*
 * Holds the latest NavigationEvent of a transition in progress and gives equality on that event
 * alone. Its direction is fixed at -1, which is shown in toString and folded into hashCode.
 */
package app.core;

import androidx.navigationevent.NavigationEvent;

import androidx.navigationevent.NavigationEventTransitionState;

import kotlin.jvm.internal.Intrinsics;

public final class InProgressState extends NavigationEventTransitionState {
    public final NavigationEvent latestEvent;

    public InProgressState(NavigationEvent backEventRaw) {
        super();
        // Rejects a null event before super runs.
        backEventRaw.getClass();
        this.latestEvent = backEventRaw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Needs the exact class, so subclasses never compare equal; the events are compared
            // with the null-safe areEqual.
            if (obj == null || InProgressState.class != obj.getClass() || !Intrinsics.areEqual(this.latestEvent, ((InProgressState) obj).latestEvent)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Direction is fixed at -1 and contributes 31 * -1. An event hash of 100 gives 69.
        return this.latestEvent.hashCode() - 31;
    }

    @Override
    public final String toString() {
        // Direction is a literal, not a field, so every instance reports -1.
        return "InProgress(latestEvent=" + this.latestEvent + ", direction=-1)";
    }
}
