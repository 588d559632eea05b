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
        BitmapTracker.prepare();
        ConnectivityCallback connectivityCallback = this.owner;
        // The cast assumes the owner's bridge is a ReflectionBridge; any other type throws
        // ClassCastException here.
        ReflectionBridge reflectionBridge = (ReflectionBridge) connectivityCallback.bridge;
        boolean z = this.value;
        // Only notify the listener when the flag actually changes.
        if (reflectionBridge.flag != z) {
            reflectionBridge.flag = z;
            ((SessionListener2) reflectionBridge.target).onFlagChanged(z);
        }
    }
}
