/*
 * Base for RadioPlayerService that injects it through RadioPlayerInjector when the service is
 * created. The component manager is made on first use with double-checked locking on a volatile
 * field and reused after that. The injected flag limits injection to once.
 */
package cv.tvplus.service;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RadioPlayerService extends Service implements GeneratedComponentManagerHolder {
    public Hilt_RadioPlayerService() {
    }

    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final ServiceComponentManager componentManager() {
        // The volatile read with a second check inside the lock yields exactly one manager per
        // service instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (injected) return;
        // Setting the flag first makes repeat calls return without injecting again.
        injected = true;
        ((RadioPlayerInjector) generatedComponent()).injectRadioPlayerService(UnsafeCasts.<RadioPlayerService>unsafeCast(this));
    }

    @Override
    public void onCreate() {
        // Dependencies are injected before the base Service's onCreate runs.
        inject();
        super.onCreate();
    }
}
