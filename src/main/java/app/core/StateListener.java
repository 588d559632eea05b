/*
 * A lifecycle observer whose callback receives an event together with the owner that raised it.
 */
package app.core;

public interface StateListener extends androidx.lifecycle.LifecycleObserver {
    void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event);
}
