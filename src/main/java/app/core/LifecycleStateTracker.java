/*
 * Forwards lifecycle events to one listener while tracking the state that listener sees.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleStateTracker {
    public Lifecycle.State currentState;
    public StateListener listener;

    public final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.State targetState = event.getTargetState();
        Lifecycle.State lifecycleState = this.currentState;
        // While the listener runs, the state is the lower of the old and target states. For
        // example, RESUMED with ON_PAUSE reads STARTED, but CREATED with ON_START still reads
        // CREATED until the callback returns.
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.currentState = lifecycleState;
        this.listener.onStateChanged(owner, event);
        this.currentState = targetState;
    }
}
