package app.core;

public final class LifecycleStateTracker {
    public LifecycleState currentState;
    public StateListener listener;

    /**
     * During the callback currentState is the lower of old and target, so the listener never sees
     * a state above either.
     */
    public final void dispatchEvent(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleState targetState = event.getTargetState();
        LifecycleState lifecycleState = this.currentState;
        if (targetState.compareTo(lifecycleState) < 0) {
            lifecycleState = targetState;
        }
        this.currentState = lifecycleState;
        this.listener.onStateChanged(owner, event);
        // If the listener throws, this is skipped and currentState stays at that lower value.
        this.currentState = targetState;
    }
}
