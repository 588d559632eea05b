package cv.tvplus;

import android.app.Activity;

import dagger.internal.Preconditions;

final class DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCBuilder implements CVTVApplication_HiltComponents$ActivityC.Builder {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private Activity activity;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int ignored) {
    this(singletonCImpl, activityRetainedCImpl);
  }

  private DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public CVTVApplication_HiltComponents$ActivityC build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}
