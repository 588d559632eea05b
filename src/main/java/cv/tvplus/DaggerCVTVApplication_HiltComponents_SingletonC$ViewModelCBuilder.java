/*
 * Gathers a SavedStateHandle and a ViewModelLifecycle, then builds a ViewModel-level component
 * that also gets the singleton and activity-retained components fixed at construction. Both
 * setters must be called, in either order, before build(). Each setter rejects null at once and
 * returns the builder for chaining, and setting a value twice keeps the later one.
 */
package cv.tvplus;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

import androidx.lifecycle.SavedStateHandle;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCBuilder implements CVTVApplication_HiltComponents$ViewModelC.Builder {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCBuilder savedStateHandle(
      SavedStateHandle handle) {
    // A null handle throws NullPointerException here, while a handle that was never set is caught
    // by build() instead.
    this.savedStateHandle = Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCBuilder viewModelLifecycle(
      ViewModelLifecycle viewModelLifecycle) {
    // Same rule as savedStateHandle(): null fails at once, and a repeat call overwrites the
    // earlier lifecycle.
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  @Override
  public CVTVApplication_HiltComponents$ViewModelC build() {
    // The checks run in this order, so when both values are missing the IllegalStateException
    // names SavedStateHandle first. Nothing is constructed until both checks pass.
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // The handle and lifecycle go to the new component together with both parents, in this
    // argument order.
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
  }
}
