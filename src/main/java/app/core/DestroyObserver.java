package app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * On destroy the observer always removes itself from the registry, so it fires at most once per
 * registration.
 */
public final class DestroyObserver implements LifecycleEventHandler {
    public final byte kind;
    public final LifecycleRegistry target;

    public DestroyObserver(LifecycleRegistry lifecycleRegistry, byte kind) {
        this.kind = kind;
        this.target = lifecycleRegistry;
    }

    /**
     * The first argument is unused. This constructor always selects kind 1.
     */
    // Kind 1 is left out (README): its builder takes an obfuscated car-app navigation internal (androidx.car.app.navigation.rhX8YioBegr6AUv9Lo) and its body calls DisplayUtils, declared nowhere; nothing builds kind 1.
    /*
    public DestroyObserver(androidx.car.app.navigation.rhX8YioBegr6AUv9Lo navigationViewModel, LifecycleRegistry lifecycleRegistry) {
        this.kind = (byte) 1;
        this.target = lifecycleRegistry;
    }
    */

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        switch (this.kind) {
            case 0:
                this.target.removeObserver(this);
                break;
            case 1:
                // Kind 1 is left out (README): DisplayUtils is declared nowhere and its builder needs a car-app navigation internal; nothing builds kind 1.
                /*
                // Display state is reset before the observer detaches itself.
                DisplayUtils.reset();
                this.target.removeObserver(this);
                break;
                */
                break;
            default:
                this.target.removeObserver(this);
                break;
        }
    }
}
