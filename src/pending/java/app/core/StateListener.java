package app.core;

/**
 * Called with the host and the event each time its state changes.
 */
public interface StateListener extends LifecycleListener {
    void onStateChanged(LifecycleHost source, LifecycleEvent event);
}
