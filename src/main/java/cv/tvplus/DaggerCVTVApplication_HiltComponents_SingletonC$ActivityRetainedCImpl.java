package cv.tvplus;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl extends CVTVApplication_HiltComponents$ActivityRetainedC {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

  Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      SavedStateHandleHolder savedStateHandleHolderParam) {
    this.singletonCImpl = singletonCImpl;
    initialize(savedStateHandleHolderParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCBuilder(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return provideActivityRetainedLifecycleProvider.get();
  }
}
