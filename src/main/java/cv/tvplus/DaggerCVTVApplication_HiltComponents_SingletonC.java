package cv.tvplus;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry to the application component: the builder takes the one module that carries state, the
 * application context, and builds SingletonCImpl from it.
 */
public final class DaggerCVTVApplication_HiltComponents_SingletonC {
  private DaggerCVTVApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public CVTVApplication_HiltComponents$SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
    }
  }
}
