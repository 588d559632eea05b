package cv.tvplus;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

final class DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCBuilder implements CVTVApplication_HiltComponents$FragmentC.Builder {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private Fragment fragment;

  public DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  private DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public CVTVApplication_HiltComponents$FragmentC build() {
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }
}
