/*
 * Collects the Service that a service-level component needs, then builds that component on the
 * singleton component passed in at construction. Callers must call service() before build(), and
 * every component built gets the same singletonCImpl.
 */
package cv.tvplus;

import android.app.Service;

import dagger.internal.Preconditions;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCBuilder implements CVTVApplication_HiltComponents$ServiceC.Builder {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private Service service;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int ignored) {
    this(singletonCImpl);
  }

  private DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCBuilder service(Service service) {
    // checkNotNull throws NullPointerException on a null Service, so the field is either unset or
    // non-null.
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public CVTVApplication_HiltComponents$ServiceC build() {
    // Throws IllegalStateException if service() was never called, so no component is built without
    // its Service.
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCImpl(singletonCImpl, service);
  }
}
