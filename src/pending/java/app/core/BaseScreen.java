/*
 * Lifecycle-owning base for a car-app screen host that keeps two registries: hostRegistry, which
 * drives a ScreenLifecycleObserver and backs the CarContext held in sessionHost, and
 * lifecycleRegistry, which is the one getLifecycle exposes. Subclasses supply createScreen and may
 * override the empty onNewIntent.
 */
package app.core;

import android.content.Intent;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class BaseScreen implements LifecycleOwner {
    public final LifecycleRegistry hostRegistry;
    public final LifecycleRegistry lifecycleRegistry;
    public final androidx.car.app.CarContext sessionHost;

    public BaseScreen() {
        ScreenLifecycleObserver screenLifecycleObserver = new ScreenLifecycleObserver(this, (byte) 1);
        LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
        this.hostRegistry = lifecycleRegistry;
        LifecycleRegistry lifecycleRegistry2 = new LifecycleRegistry(this);
        this.lifecycleRegistry = lifecycleRegistry2;
        // The observer is registered on hostRegistry before sessionHost is built from that same
        // registry.
        lifecycleRegistry.addObserver(screenLifecycleObserver);
        this.sessionHost = androidx.car.app.CarContext.create(lifecycleRegistry);
    }

    public abstract app.core.CarAppScreenBase createScreen(Intent intent);

    public void onNewIntent(Intent intent) {
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final void addLifecycleObserver(Lifecycle.Event lifecycleEvent) {
        // Dispatches the event to hostRegistry only; the registry returned by getLifecycle does
        // not change here.
        this.hostRegistry.handleLifecycleEvent(lifecycleEvent);
    }
}
