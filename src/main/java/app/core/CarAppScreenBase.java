/*
 * Base for car-app screens that owns its own LifecycleRegistry and leaves template building to
 * subclasses through createTemplate. invalidateIfStarted calls AppManager.invalidate only once the
 * lifecycle has reached STARTED. postToMainThread hands a lifecycle event to a DispatchTask2 run
 * through ThreadUtils.runOnMain. Service lookups go through the CarContext given at construction.
 */
package app.core;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.TemplateWrapper;

import java.util.Objects;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public abstract class CarAppScreenBase implements LifecycleOwner {
    public final CarContext carContext;
    // androidx.car.app.Screen: the default result listener is a no-op (Screen.lambda$new$0).
    public final androidx.car.app.OnScreenResultListener handler = result -> { };
    public TemplateWrapper template;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public boolean invalidated;

    public CarAppScreenBase(CarContext carContext) {
        // A null CarContext throws NullPointerException here, so later lookups can rely on it.
        Objects.requireNonNull(carContext);
        this.carContext = carContext;
    }

    public abstract androidx.car.app.model.Template createTemplate();

    public final void invalidateIfStarted() {
        // States order DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so this holds for
        // STARTED and RESUMED only; a CREATED screen skips invalidation.
        if (this.lifecycleRegistry.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            ((AppManager) this.carContext.getCarService(AppManager.class)).invalidate();
        }
    }

    public final void postToMainThread(Lifecycle.Event lifecycleEvent) {
        androidx.car.app.utils.ThreadUtils.runOnMain(new DispatchTask2(this, lifecycleEvent, (byte) 7));
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    public final ScreenManager getScreenManager() {
        return (ScreenManager) this.carContext.getCarService(ScreenManager.class);
    }
}
