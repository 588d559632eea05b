/*
 * Supplies the application-wide Dagger component and injects the application once at creation. The
 * component manager's supplier builds the singleton component from an ApplicationContextModule
 * that wraps this application, generatedComponent forwards to the manager, and hiltInternalInject
 * casts the component to the generated injector.
 */
package cv.tvplus;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.Preconditions;

public abstract class Hilt_CVTVApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The supplier is called by the manager, not during field initialization, so the module
      // wraps the already constructed application.
      ApplicationContextModule module = Preconditions.checkNotNull(new ApplicationContextModule(Hilt_CVTVApplication.this));
      Preconditions.checkBuilderRequirement(module, ApplicationContextModule.class);
      return new DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl(module);
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private boolean injected = false;

  public void hiltInternalInject() {
    // The flag turns repeated calls into no-ops after the first injection.
    if (!injected) {
      injected = true;
      ((CVTVApplication_GeneratedInjector) generatedComponent()).injectCVTVApplication(UnsafeCasts.<CVTVApplication>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate so injected fields are set before the superclass
    // onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }
}
