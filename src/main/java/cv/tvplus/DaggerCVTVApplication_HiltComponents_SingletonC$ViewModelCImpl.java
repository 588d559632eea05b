package cv.tvplus;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import cv.tvplus.ui.viewmodel.HomeViewModel;
import cv.tvplus.ui.viewmodel.VODCategoryViewModel;
import cv.tvplus.viewmodel.NetworkProbeViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import app.core.AdViewModel;
import app.core.BackgroundConfigStore;
import app.core.BookmarkViewModel;
import app.core.ChannelListViewModel;
import app.core.CredentialSyncViewModel;
import app.core.GeoLocationViewModel;
import app.core.HomeViewModel2;
import app.core.LiveEventsViewModel;
import app.core.LiveTvViewModel;
import app.core.LoginViewModel;
import app.core.MusicViewModel;
import app.core.PlayerViewModel;
import app.core.RadioPlayerViewModel;
import app.core.StreamSelectionViewModel;
import app.core.SubtitleViewModel;
import app.core.VersionCheckViewModel;

/**
 * View-model component: one provider per view model, each created from the singleton component and
 * registered under a class-name key in the Hilt view-model map.
 */
final class DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCImpl extends CVTVApplication_HiltComponents$ViewModelC {
	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

	  Provider<AdViewModel> adViewModelProvider;

	  Provider<BackgroundConfigStore> backgroundConfigViewModelProvider;

	  Provider<StreamSelectionViewModel> eventPlayerViewModelProvider;

	  Provider<HomeViewModel> homeViewModelProvider;

	  Provider<LiveTvViewModel> liveEventDetailViewModelProvider;

	  Provider<LiveEventsViewModel> liveEventsViewModelProvider;

	  Provider<CredentialSyncViewModel> liveTVChannelViewModelProvider;

	  Provider<GeoLocationViewModel> liveTVViewModelProvider;

	  Provider<LoginViewModel> loginViewModelProvider;

	  Provider<MusicViewModel> musicViewModelProvider;

	  Provider<NetworkProbeViewModel> networkProbeViewModelProvider;

	  Provider<PlayerViewModel> noticeViewModelProvider;

	  Provider<RadioPlayerViewModel> radioPlayerViewModelProvider;

	  Provider<ChannelListViewModel> searchViewModelProvider;

	  Provider<SubtitleViewModel> subtitleViewModelProvider;

	  Provider<VODCategoryViewModel> vODCategoryViewModelProvider;

	  Provider<BookmarkViewModel> vODDetailViewModelProvider;

	  Provider<HomeViewModel2> vODPageViewModelProvider;

	  Provider<VersionCheckViewModel> versionCheckViewModelProvider;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCImpl(
	      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
	      SavedStateHandle savedStateStoreParam, ViewModelLifecycle viewModelLifecycleParam) {
	    // Both parent fields must be set before initialize runs, because every provider is built
	    // from singletonCImpl and would otherwise capture null.
	    this.singletonCImpl = singletonCImpl;
	    this.activityRetainedCImpl = activityRetainedCImpl;
	    initialize(savedStateStoreParam, viewModelLifecycleParam);
	  }

	  @SuppressWarnings("unchecked")
	  private void initialize(final SavedStateHandle savedStateStoreParam,
	      final ViewModelLifecycle viewModelLifecycleParam) {
	    // Only the integer argument differs between these holders, so it is what tells the
	    // providers apart: ids run 0 to 18 in field order, and each must stay with its own field.
	    this.adViewModelProvider = new SingletonComponentHolder(singletonCImpl, 0, (byte) 1);
	    this.backgroundConfigViewModelProvider = new SingletonComponentHolder(singletonCImpl, 1, (byte) 1);
	    this.eventPlayerViewModelProvider = new SingletonComponentHolder(singletonCImpl, 2, (byte) 1);
	    this.homeViewModelProvider = new SingletonComponentHolder(singletonCImpl, 3, (byte) 1);
	    this.liveEventDetailViewModelProvider = new SingletonComponentHolder(singletonCImpl, 4, (byte) 1);
	    this.liveEventsViewModelProvider = new SingletonComponentHolder(singletonCImpl, 5, (byte) 1);
	    this.liveTVChannelViewModelProvider = new SingletonComponentHolder(singletonCImpl, 6, (byte) 1);
	    this.liveTVViewModelProvider = new SingletonComponentHolder(singletonCImpl, 7, (byte) 1);
	    this.loginViewModelProvider = new SingletonComponentHolder(singletonCImpl, 8, (byte) 1);
	    this.musicViewModelProvider = new SingletonComponentHolder(singletonCImpl, 9, (byte) 1);
	    this.networkProbeViewModelProvider = new SingletonComponentHolder(singletonCImpl, 10, (byte) 1);
	    this.noticeViewModelProvider = new SingletonComponentHolder(singletonCImpl, 11, (byte) 1);
	    this.radioPlayerViewModelProvider = new SingletonComponentHolder(singletonCImpl, 12, (byte) 1);
	    this.searchViewModelProvider = new SingletonComponentHolder(singletonCImpl, 13, (byte) 1);
	    this.subtitleViewModelProvider = new SingletonComponentHolder(singletonCImpl, 14, (byte) 1);
	    this.vODCategoryViewModelProvider = new SingletonComponentHolder(singletonCImpl, 15, (byte) 1);
	    this.vODDetailViewModelProvider = new SingletonComponentHolder(singletonCImpl, 16, (byte) 1);
	    this.vODPageViewModelProvider = new SingletonComponentHolder(singletonCImpl, 17, (byte) 1);
	    this.versionCheckViewModelProvider = new SingletonComponentHolder(singletonCImpl, 18, (byte) 1);
	  }

	  @Override
	  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
	    // Returns a shared constant rather than a map built per call.
	    return ImmutableMap.<Class<?>, Object>of();
	  }

	  @Override
	  public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
	    // A fresh builder map is made on every call. LazyClassKeyMap keys by class-name string, so
	    // a lookup by Class matches on that class's name.
	    return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder());
	  }

	  @SuppressWarnings({"unchecked", "rawtypes"})
	  public ImmutableMap<String, javax.inject.Provider<ViewModel>>
	  hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder() {
	    // The expected size of 19 equals the number of put calls below; keep the two in step when
	    // adding or removing a view model.
	    ImmutableMap.Builder<String, javax.inject.Provider<ViewModel>> builder = ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(19);
	    // Each key must be exactly the name of the class the provider creates. A key that matches
	    // no class leaves its view model unreachable through this map.
	    builder.put("app.core.AdViewModel", (javax.inject.Provider) this.adViewModelProvider);
	    builder.put("app.core.BackgroundConfigStore", (javax.inject.Provider) this.backgroundConfigViewModelProvider);
	    builder.put("app.core.StreamSelectionViewModel", (javax.inject.Provider) this.eventPlayerViewModelProvider);
	    builder.put("cv.tvplus.ui.viewmodel.HomeViewModel", (javax.inject.Provider) this.homeViewModelProvider);
	    builder.put("app.core.LiveTvViewModel", (javax.inject.Provider) this.liveEventDetailViewModelProvider);
	    builder.put("app.core.LiveEventsViewModel", (javax.inject.Provider) this.liveEventsViewModelProvider);
	    builder.put("app.core.CredentialSyncViewModel", (javax.inject.Provider) this.liveTVChannelViewModelProvider);
	    builder.put("app.core.GeoLocationViewModel", (javax.inject.Provider) this.liveTVViewModelProvider);
	    builder.put("app.core.LoginViewModel", (javax.inject.Provider) this.loginViewModelProvider);
	    builder.put("app.core.MusicViewModel", (javax.inject.Provider) this.musicViewModelProvider);
	    builder.put("cv.tvplus.viewmodel.NetworkProbeViewModel", (javax.inject.Provider) this.networkProbeViewModelProvider);
	    builder.put("app.core.PlayerViewModel", (javax.inject.Provider) this.noticeViewModelProvider);
	    builder.put("app.core.RadioPlayerViewModel", (javax.inject.Provider) this.radioPlayerViewModelProvider);
	    builder.put("app.core.ChannelListViewModel", (javax.inject.Provider) this.searchViewModelProvider);
	    builder.put("app.core.SubtitleViewModel", (javax.inject.Provider) this.subtitleViewModelProvider);
	    builder.put("cv.tvplus.ui.viewmodel.VODCategoryViewModel", (javax.inject.Provider) this.vODCategoryViewModelProvider);
	    builder.put("app.core.BookmarkViewModel", (javax.inject.Provider) this.vODDetailViewModelProvider);
	    builder.put("app.core.HomeViewModel2", (javax.inject.Provider) this.vODPageViewModelProvider);
	    builder.put("app.core.VersionCheckViewModel", (javax.inject.Provider) this.versionCheckViewModelProvider);
	    // One entry per provider field; all 19 fields from initialize appear here once.
	    return builder.buildOrThrow();
	  }
	}
