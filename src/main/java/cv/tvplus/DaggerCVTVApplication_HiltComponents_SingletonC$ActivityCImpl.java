package cv.tvplus;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Activity component: injects MainActivity and hands out the view-model factory. The view-model
 * keys here are the class names of the view models that ViewModelCImpl's map builds, so the Hilt
 * factory is chosen for exactly those classes.
 */
final class DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl extends CVTVApplication_HiltComponents$ActivityC {
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  public DaggerCVTVApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivity2(mainActivity);
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0));
  }

  @Override
  public Map<Class<?>, Boolean> getViewModelKeys() {
    return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(19)
        .put("app.core.AdViewModel", true)
        .put("app.core.BackgroundConfigStore", true)
        .put("app.core.StreamSelectionViewModel", true)
        .put("cv.tvplus.ui.viewmodel.HomeViewModel", true)
        .put("app.core.LiveTvViewModel", true)
        .put("app.core.LiveEventsViewModel", true)
        .put("app.core.CredentialSyncViewModel", true)
        .put("app.core.GeoLocationViewModel", true)
        .put("app.core.LoginViewModel", true)
        .put("app.core.MusicViewModel", true)
        .put("cv.tvplus.viewmodel.NetworkProbeViewModel", true)
        .put("app.core.PlayerViewModel", true)
        .put("app.core.RadioPlayerViewModel", true)
        .put("app.core.ChannelListViewModel", true)
        .put("app.core.SubtitleViewModel", true)
        .put("cv.tvplus.ui.viewmodel.VODCategoryViewModel", true)
        .put("app.core.BookmarkViewModel", true)
        .put("app.core.HomeViewModel2", true)
        .put("app.core.VersionCheckViewModel", true)
        .buildOrThrow());
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl, 0);
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new DaggerCVTVApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
  }

  /**
   * Every field is built at injection time, which runs when the activity's context becomes
   * available, before MainActivity.onCreate's own code.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    instance.tokenManager = singletonCImpl.provideTokenManagerProvider.get();
    instance.startupRequestManager = singletonCImpl.provideStartupRequestManagerProvider.get();
    instance.userVersionManager = singletonCImpl.userVersionManagerProvider.get();
    instance.appLifecycleManager = singletonCImpl.appLifecycleManagerProvider.get();
    instance.cloudflareInfoManager = singletonCImpl.provideCloudflareInfoManagerProvider.get();
    instance.userStatusManager = singletonCImpl.provideUserStatusManagerProvider.get();
    instance.radioPlaybackManager = singletonCImpl.radioPlaybackManagerProvider.get();
    instance.cdnNodesConfigManager = singletonCImpl.provideCdnNodesConfigManagerProvider.get();
    instance.analyticsHelper = singletonCImpl.analyticsHelperProvider.get();
    return instance;
  }
}
