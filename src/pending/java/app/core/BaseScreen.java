package app.core;

import android.content.Intent;

/**
 * Two registries belong to this screen. hostRegistry receives forwarded events and the observer,
 * and it feeds the session host. lifecycleRegistry is only what getLifecycle exposes.
 */
public abstract class BaseScreen implements LifecycleOwner {
    public final app.core.LifecycleRegistry hostRegistry;
    public final app.core.LifecycleRegistry lifecycleRegistry;
    public final androidx.car.app.dzSOdcapWE0AJFZtSH sessionHost;

    public BaseScreen() {
        ScreenLifecycleObserver screenLifecycleObserver = new ScreenLifecycleObserver(this, (byte) 1);
        app.core.LifecycleRegistry lifecycleRegistry = new app.core.LifecycleRegistry(this, true);
        this.hostRegistry = lifecycleRegistry;
        app.core.LifecycleRegistry lifecycleRegistry2 = new app.core.LifecycleRegistry(this, true);
        this.lifecycleRegistry = lifecycleRegistry2;
        lifecycleRegistry.addObserver(screenLifecycleObserver);
        this.sessionHost = new androidx.car.app.dzSOdcapWE0AJFZtSH(lifecycleRegistry,
                new androidx.car.app.Pw2XURD0B4t1qcAbdW());
    }

    public abstract app.core.CarAppScreenBase createScreen(Intent intent);

    public void onNewIntent(Intent intent) {
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    /**
     * Forwards the event to hostRegistry only. The registry returned by getLifecycle does not
     * receive it.
     */
    public final void addLifecycleObserver(LifecycleEvent lifecycleEvent) {
        this.hostRegistry.handleEvent(lifecycleEvent);
    }
}
