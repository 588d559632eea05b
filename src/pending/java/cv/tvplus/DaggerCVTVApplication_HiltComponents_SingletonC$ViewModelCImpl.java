package cv.tvplus;

import cv.tvplus.ui.viewmodel.HomeViewModel;
import cv.tvplus.ui.viewmodel.VODCategoryViewModel;
import cv.tvplus.viewmodel.NetworkProbeViewModel;

import app.core.ActivityWindowSize;
import app.core.AbstractImmutableMap;
import app.core.AppHelpers;
import app.core.ArrayMapEntries;
import app.core.BitmapTracker;
import app.core.ChannelSource;
import app.core.CloseableUtils;
import app.core.ConfigFetcher;
import app.core.ImmutableMapBuilder;
import app.core.IntHolder;
import app.core.MediaUtils2;
import app.core.PlayerConstants;
import app.core.ProxyFactory;
import app.core.ResultUtils;
import app.core.SavedStateStore;
import app.core.SpeechModelHelper;
import app.core.ValueProvider3;
import app.core.ViewModelScopes;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

import app.core.Fpe4JPNkJcVH4SZQMx;
import app.core.UnJlSIXpFI6s4Ev0co;
import app.core.VLy8Koci239BSgCRXw;
import app.core.W4efxiZcUjUDnNzcWl;
import app.core.ZmqaeTc6Mn42mmu7QN;
import app.core.ck0;
import app.core.fibnBnkdisdf8I40EJ;
import app.core.hp1;
import app.core.istBjloovkks67F3sX;
import app.core.j30;
import app.core.kl;
import app.core.ls1;
import app.core.nEgcK6bK1A4YevmQt1;
import app.core.nb;
import app.core.oeyAfu0MugCQI4tE2d;
import app.core.ur1;
import app.core.vf2;
import app.core.z71;

/**
 * View-model component: one provider per view model, each created from the singleton component and
 * registered under a class-name key in the Hilt view-model map.
 */
final class DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCImpl extends CVTVApplication_HiltComponents$ViewModelC {
	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCImpl viewModelCImpl = this;

	  Provider<fibnBnkdisdf8I40EJ> adViewModelProvider;

	  Provider<istBjloovkks67F3sX> backgroundConfigViewModelProvider;

	  Provider<oeyAfu0MugCQI4tE2d> eventPlayerViewModelProvider;

	  Provider<HomeViewModel> homeViewModelProvider;

	  Provider<UnJlSIXpFI6s4Ev0co> liveEventDetailViewModelProvider;

	  Provider<VLy8Koci239BSgCRXw> liveEventsViewModelProvider;

	  Provider<ZmqaeTc6Mn42mmu7QN> liveTVChannelViewModelProvider;

	  Provider<W4efxiZcUjUDnNzcWl> liveTVViewModelProvider;

	  Provider<nEgcK6bK1A4YevmQt1> loginViewModelProvider;

	  Provider<nb> musicViewModelProvider;

	  Provider<NetworkProbeViewModel> networkProbeViewModelProvider;

	  Provider<kl> noticeViewModelProvider;

	  Provider<j30> radioPlayerViewModelProvider;

	  Provider<ck0> searchViewModelProvider;

	  Provider<z71> subtitleViewModelProvider;

	  Provider<VODCategoryViewModel> vODCategoryViewModelProvider;

	  Provider<hp1> vODDetailViewModelProvider;

	  Provider<ur1> vODPageViewModelProvider;

	  Provider<ls1> versionCheckViewModelProvider;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	  private final DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	  public DaggerCVTVApplication_HiltComponents_SingletonC$ViewModelCImpl(
	      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
	      DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
	      SavedStateStore savedStateStoreParam, ViewModelLifecycle viewModelLifecycleParam) {
	    // Both parent fields must be set before initialize runs, because every provider is built
	    // from singletonCImpl and would otherwise capture null.
	    this.singletonCImpl = singletonCImpl;
	    this.activityRetainedCImpl = activityRetainedCImpl;
	    initialize(savedStateStoreParam, viewModelLifecycleParam);
	  }

	  @SuppressWarnings("unchecked")
	  private void initialize(final SavedStateStore savedStateStoreParam,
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
	    return ArrayMapEntries.VALUE;
	  }

	  @Override
	  public Map<Class<?>, ValueProvider3> getHiltViewModelMap() {
	    // A fresh builder map is made on every call. LazyClassKeyMap keys by class-name string, so
	    // a lookup by Class matches on that class's name.
	    return LazyClassKeyMap.<ValueProvider3>of(hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder());
	  }

	  public AbstractImmutableMap
	  hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder() {
	    // The expected size of 19 equals the number of put calls below; keep the two in step when
	    // adding or removing a view model.
	    ImmutableMapBuilder builder = AbstractImmutableMap.<Object, ValueProvider3>builderWithExpectedSize(19);
	    // Each unused static read below initializes the class it reads from.
	    int adValue = ResultUtils.VALUE;
	    // Each key must be exactly the name of the class the provider creates. A key that matches
	    // no class leaves its view model unreachable through this map.
	    builder.put("lanteMex.fibnBnkdisdf8I40EJ", this.adViewModelProvider);
	    int backgroundConfigValue = BitmapTracker.VALUE;
	    builder.put("lanteMex.istBjloovkks67F3sX", this.backgroundConfigViewModelProvider);
	    int eventPlayerValue = ViewModelScopes.VALUE;
	    builder.put("lanteMex.oeyAfu0MugCQI4tE2d", this.eventPlayerViewModelProvider);
	    int homeValue = ViewModelScopes.VALUE;
	    builder.put("cv.tvplus.ui.viewmodel.HomeViewModel", this.homeViewModelProvider);
	    int liveEventDetailValue = SpeechModelHelper.DEFAULT_STATE;
	    builder.put("lanteMex.UnJlSIXpFI6s4Ev0co", this.liveEventDetailViewModelProvider);
	    int liveEventsValue = vf2.ZVZCp1erxFFIMsqYzk;
	    builder.put("lanteMex.VLy8Koci239BSgCRXw", this.liveEventsViewModelProvider);
	    int liveTVChannelValue = CloseableUtils.VALUE;
	    builder.put("lanteMex.ZmqaeTc6Mn42mmu7QN", this.liveTVChannelViewModelProvider);
	    int liveTVValue = MediaUtils2.DEFAULT_MODE;
	    builder.put("lanteMex.W4efxiZcUjUDnNzcWl", this.liveTVViewModelProvider);
	    int loginValue = ProxyFactory.VALUE;
	    builder.put("lanteMex.nEgcK6bK1A4YevmQt1", this.loginViewModelProvider);
	    int musicValue = AppHelpers.DEFAULT_MODE;
	    builder.put("lanteMex.nb", this.musicViewModelProvider);
	    int networkProbeValue = ProxyFactory.VALUE;
	    builder.put("cv.tvplus.viewmodel.NetworkProbeViewModel", this.networkProbeViewModelProvider);
	    int noticeValue = PlayerConstants.VALUE;
	    builder.put("lanteMex.kl", this.noticeViewModelProvider);
	    int radioPlayerValue = ChannelSource.VALUE;
	    builder.put("lanteMex.j30", this.radioPlayerViewModelProvider);
	    int searchValue = ProxyFactory.VALUE;
	    builder.put("lanteMex.ck0", this.searchViewModelProvider);
	    int subtitleValue = ActivityWindowSize.VALUE;
	    builder.put("lanteMex.z71", this.subtitleViewModelProvider);
	    int vODCategoryValue = IntHolder.VALUE;
	    builder.put("cv.tvplus.ui.viewmodel.VODCategoryViewModel", this.vODCategoryViewModelProvider);
	    int vODDetailValue = ProxyFactory.VALUE;
	    builder.put("lanteMex.hp1", this.vODDetailViewModelProvider);
	    int vODPageValue = ConfigFetcher.VALUE;
	    builder.put("lanteMex.ur1", this.vODPageViewModelProvider);
	    int versionCheckValue = Fpe4JPNkJcVH4SZQMx.EmezeNwbUisRTlu3aX;
	    builder.put("lanteMex.ls1", this.versionCheckViewModelProvider);
	    // One entry per provider field; all 19 fields from initialize appear here once.
	    return builder.buildImpl(true);
	  }
	}
