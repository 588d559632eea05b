package cv.tvplus;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder implements CVTVApplication_HiltComponents$ActivityRetainedC.Builder {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private SavedStateHandleHolder savedStateHandleHolder;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int ignored) {
    this(singletonCImpl);
  }

  private DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public CVTVApplication_HiltComponents$ActivityRetainedC build() {
    Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
  }
}
