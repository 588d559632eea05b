/*
 * Runnable that applies a connectivity flag to the ReflectionBridge behind a ConnectivityCallback
 * and passes each real change on to Glide's ConnectivityListener.
 */
package app.core;

public final class FlagChangeRunnable implements Runnable {
    public final ConnectivityCallback owner;
    public final boolean value;

    public FlagChangeRunnable(ConnectivityCallback connectivityCallback, boolean z) {
        this.owner = connectivityCallback;
        this.value = z;
    }

    @Override
    public final void run() {
        // Glide's assertMainThread throws when it is called off the main thread, so this runnable
        // must be posted to the main looper.
        com.bumptech.glide.util.Util.assertMainThread();
        ConnectivityCallback connectivityCallback = this.owner;
        ReflectionBridge reflectionBridge = (ReflectionBridge) connectivityCallback.target;
        boolean z = this.value;
        // Only notify the listener when the flag actually changes.
        if (reflectionBridge.running != z) {
            reflectionBridge.running = z;
            ((com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener) reflectionBridge.target).onConnectivityChanged(z);
        }
    }
}
