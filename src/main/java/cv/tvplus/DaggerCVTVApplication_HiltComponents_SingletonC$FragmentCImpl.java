package cv.tvplus;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * No fragment in the app is an entry point, so this component only hands out the view-model
 * factory and the builder for views inside a fragment.
 */
final class DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl extends CVTVApplication_HiltComponents$FragmentC {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

  public DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Fragment fragmentParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  @Override
  public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0);
  }
}
