/*
 * Builds and holds the application-wide object graph. It keeps one Provider field per shared
 * dependency and fills every field in the constructor through four initialize passes. It then
 * hands out instances through the accessor overrides, the worker-factory map and the application
 * injection method. Each field wraps a SingletonComponentHolder that is given this component and
 * an integer of its own, and most are also wrapped in DoubleCheck, so the first get() builds the
 * object and later calls return that same object. Nothing is built while the fields are filled;
 * objects appear only when something first asks a provider for them. Child service and
 * activity-retained builders are handed this component when they are created.
 */
package cv.tvplus;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import cv.tvplus.analytics.AnalyticsHelper;
import cv.tvplus.data.repository.BackgroundConfigRepository;
import cv.tvplus.data.repository.BookmarkRepository;
import cv.tvplus.data.repository.NotificationRepository;
import cv.tvplus.database.CVTVDatabase;
import cv.tvplus.database.WatchHistoryDao;
import cv.tvplus.manager.MusicPlaybackManager;
import cv.tvplus.manager.RadioPlaybackManager;
import cv.tvplus.service.GeoLocationService;
import cv.tvplus.service.TvRecommendationUpdater;
import cv.tvplus.session.CredentialAuthenticator;
import cv.tvplus.session.LastUserStore;
import cv.tvplus.session.SessionCleaner;
import cv.tvplus.utils.FCMTestHelper;
import cv.tvplus.utils.FCMTokenManager;
import cv.tvplus.utils.RecommendationHelper;
import cv.tvplus.utils.UserVersionManager;
import cv.tvplus.worker.NewEpisodeCheckWorker_AssistedFactory;
import cv.tvplus.worker.TvRecommendationWorker_AssistedFactory;

import dagger.Lazy;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.core.IspBypassDns;
import app.core.LatestVodApi;
import app.core.CloudflareApi;
import app.core.BaseUrlProvider;
import app.core.CdnConfigRepository;
import app.core.DeviceInfoCollector;
import app.core.AppForegroundTracker;
import app.core.VodRepository;
import app.core.ClientIpHeaderInterceptor;
import app.core.PlaylistCache;
import app.core.CdnFailoverInterceptor;
import app.core.AuthInterceptor;
import app.core.ContentRepository;
import app.core.MusicApi;
import app.core.CacheDao;
import app.core.LatestVodApi2;
import app.core.StreamRepository;
import app.core.SportsRepository;
import app.core.LiveTVRepository;
import app.core.ConnectivityProbe2;
import app.core.StreamService;
import app.core.WatchHistoryRepository;
import app.core.LiveTVApi;
import app.core.NoticeRepository;
import app.core.AlbumArtistRepository;
import app.core.CvkApi;
import app.core.UpdateChecker;
import app.core.LocalProxyManager;
import app.core.RemoteFetcher;
import app.core.AdSettingsRepository;
import app.core.RadioApi;
import app.core.PageMapLoader;
import app.core.NotificationApi;
import app.core.DeviceInfoInterceptor;
import app.core.BackgroundConfigApi;
import app.core.SearchRepository;
import app.core.VodApi;
import app.core.VodCategoryApi;
import app.core.TrackRepository;
import app.core.ReportApi;
import app.core.TokenAuthenticator;
import app.core.IpAddressProvider;
import app.core.UserVersionApi;
import app.core.ApiService;
import app.core.TokenSyncRepository;
import app.core.SettingsStore;

/**
 * Concrete singleton component: it overrides the accessor, builder and inject methods of
 * CVTVApplication_HiltComponents$SingletonC, and each override reads one of the provider fields
 * below or creates a child builder.
 */
final class DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl extends CVTVApplication_HiltComponents$SingletonC {
  /**
   * Named reference to this same object, passed to every holder and to both child builders so that
   * each of them reaches these exact provider fields rather than those of another component.
   */
  private final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  /**
   * The provider fields below are package-private and not final. Each one is assigned exactly
   * once, in one of the four initialize passes, and is null until the constructor has finished.
   * All 89 fields are filled before any accessor can be called from outside.
   */
  Provider<SettingsStore> provideSecureStorageProvider;

  Provider<CVTVDatabase> provideCVTVDatabaseProvider;

  Provider<VodRepository> provideBookmarkDaoProvider;

  Provider<BookmarkRepository> bookmarkRepositoryProvider;

  Provider<DeviceInfoCollector> provideDeviceInfoCollectorProvider;

  Provider<FCMTokenManager> fCMTokenManagerProvider;

  Provider<Gson> provideGsonProvider;

  Provider<CacheDao> provideCacheDaoProvider;

  Provider<CdnConfigRepository> provideCdnNodesConfigManagerProvider;

  Provider<BaseUrlProvider> provideBaseUrlProvider;

  Provider<TokenSyncRepository> provideTokenManagerProvider;

  Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  Provider<AuthInterceptor> authInterceptorProvider;

  Provider<DeviceInfoInterceptor> provideUserAgentInterceptorProvider;

  Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * The Cloudflare IPv4, IPv6 and meta groups each form a trio of client, Retrofit and API-service
   * fields. Each level has its own DoubleCheck wrapper, so a client, a Retrofit or an API object
   * is cached on its own and is shared by every request for that type in this component.
   */
  Provider<OkHttpClient> provideCloudflareIpv4OkHttpClientProvider;

  Provider<Retrofit> provideCloudflareIpv4RetrofitProvider;

  Provider<CloudflareApi> provideCloudflareIpv4ApiServiceProvider;

  Provider<OkHttpClient> provideCloudflareIpv6OkHttpClientProvider;

  Provider<Retrofit> provideCloudflareIpv6RetrofitProvider;

  Provider<CloudflareApi> provideCloudflareIpv6ApiServiceProvider;

  Provider<OkHttpClient> provideCloudflareMetaOkHttpClientProvider;

  Provider<Retrofit> provideCloudflareMetaRetrofitProvider;

  Provider<CloudflareApi> provideCloudflareMetaApiServiceProvider;

  Provider<PlaylistCache> provideCloudflareInfoManagerProvider;

  Provider<ClientIpHeaderInterceptor> provideCloudflareInfoInterceptorProvider;

  Provider<CdnFailoverInterceptor> cdnFailoverInterceptorProvider;

  Provider<IspBypassDns> provideDohDnsProvider;

  /**
   * Main network trio: OkHttp client, Retrofit and ApiService. The apiService() accessor reads the
   * last of these.
   */
  Provider<OkHttpClient> provideMainOkHttpClientProvider;

  Provider<Retrofit> provideMainRetrofitProvider;

  Provider<ApiService> provideApiServiceProvider;

  Provider<OkHttpClient> provideVodOkHttpClientProvider;

  Provider<Retrofit> provideVodRetrofitProvider;

  Provider<VodApi> provideVodApiServiceProvider;

  Provider<VodCategoryApi> provideVodCategoryApiServiceProvider;

  Provider<Retrofit> provideLatestVodRetrofitProvider;

  Provider<LatestVodApi> provideLatestVodApiServiceProvider;

  Provider<ContentRepository> homeRepositoryProvider;

  /**
   * Holds a worker assisted factory. Unlike most fields it is wrapped in SingleCheck (see
   * initialize2), and it is one of the two entries in the worker-factory map.
   */
  Provider<NewEpisodeCheckWorker_AssistedFactory> newEpisodeCheckWorker_AssistedFactoryProvider;

  Provider<OkHttpClient> provideLiveEventsOkHttpClientProvider;

  Provider<Retrofit> provideLiveEventsRetrofitProvider;

  Provider<StreamService> provideLiveEventsApiServiceProvider;

  Provider<SportsRepository> provideLiveEventsRepositoryProvider;

  Provider<OkHttpClient> provideMusicOkHttpClientProvider;

  Provider<Retrofit> provideMusicRetrofitProvider;

  Provider<MusicApi> provideMusicApiServiceProvider;

  Provider<AlbumArtistRepository> provideMusicRepositoryProvider;

  Provider<RecommendationHelper> recommendationHelperProvider;

  Provider<TvRecommendationUpdater> tvRecommendationUpdaterProvider;

  Provider<TvRecommendationWorker_AssistedFactory> tvRecommendationWorker_AssistedFactoryProvider;

  /**
   * Holds the HiltWorkerFactory. This field is the bare holder with no caching wrapper, so each
   * get() on it goes back to the holder. The application receives it only through a DoubleCheck
   * lazy, which caches the first result.
   */
  Provider<HiltWorkerFactory> provideFactoryProvider;

  Provider<FCMTestHelper> fCMTestHelperProvider;

  Provider<LocalProxyManager> smtProxyManagerProvider;

  Provider<AppForegroundTracker> appLifecycleManagerProvider;

  Provider<ReportApi> provideUserStatusApiServiceProvider;

  Provider<IpAddressProvider> provideUserStatusManagerProvider;

  Provider<Retrofit> provideBackgroundConfigRetrofitProvider;

  Provider<BackgroundConfigApi> provideBackgroundConfigApiServiceProvider;

  Provider<BackgroundConfigRepository> backgroundConfigRepositoryProvider;

  Provider<TrackRepository> provideRadioFavouriteDaoProvider;

  Provider<LastUserStore> lastUserStoreProvider;

  Provider<AnalyticsHelper> analyticsHelperProvider;

  Provider<AdSettingsRepository> adRepositoryProvider;

  Provider<Retrofit> provideNotificationRetrofitProvider;

  Provider<NotificationApi> provideNotificationApiServiceProvider;

  Provider<NotificationRepository> provideNotificationRepositoryProvider;

  Provider<SessionCleaner> sessionCleanerProvider;

  Provider<CredentialAuthenticator> credentialAuthenticatorProvider;

  Provider<LiveTVApi> provideLiveTVApiServiceProvider;

  Provider<LiveTVRepository> provideLiveTVRepositoryProvider;

  Provider<RadioPlaybackManager> radioPlaybackManagerProvider;

  Provider<MusicPlaybackManager> musicPlaybackManagerProvider;

  Provider<GeoLocationService> geoLocationServiceProvider;

  Provider<StreamRepository> provideStartupRequestManagerProvider;

  Provider<UserVersionApi> provideUserVersionApiServiceProvider;

  Provider<UserVersionManager> userVersionManagerProvider;

  Provider<PageMapLoader> channelLogoRepositoryProvider;

  Provider<ConnectivityProbe2> provideNetworkConnectivityCheckerProvider;

  Provider<LatestVodApi2> provideNoticeApiServiceProvider;

  Provider<NoticeRepository> provideNoticeRepositoryProvider;

  Provider<RadioApi> provideRadioApiServiceProvider;

  Provider<SearchRepository> searchRepositoryProvider;

  Provider<RemoteFetcher> provideSubtitleRepositoryProvider;

  Provider<WatchHistoryDao> provideWatchHistoryDaoProvider;

  Provider<WatchHistoryRepository> watchHistoryRepositoryProvider;

  Provider<OkHttpClient> provideVersionCheckOkHttpClientProvider;

  Provider<Retrofit> provideVersionCheckRetrofitProvider;

  Provider<CvkApi> provideVersionCheckApiServiceProvider;

  Provider<UpdateChecker> provideVersionCheckManagerProvider;

  /**
   * Module given at construction. It is final and is exposed to other classes only through the
   * static getApplicationContextModule.
   */
  private final ApplicationContextModule applicationContextModule;

  public DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModuleParam) {
    // The module is stored before the passes run, so it is already in place when any provider is
    // first asked for a value.
    this.applicationContextModule = applicationContextModuleParam;
    // The four passes only assign fields and never call get(), so nothing in the graph is built
    // during construction. No pass reads a field that another pass assigns, so their order does
    // not matter here. What matters is that all four finish before any accessor, injection or map
    // call.
    initialize(applicationContextModuleParam);
    initialize2(applicationContextModuleParam);
    initialize3(applicationContextModuleParam);
    initialize4(applicationContextModuleParam);

  }

  /**
   * Static accessor that lets other classes working with this component reach the module passed to
   * the constructor. It returns the same instance every time, because the field is final.
   */
  public static ApplicationContextModule getApplicationContextModule(
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
    return impl.applicationContextModule;
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // DoubleCheck.provider caches the holder's first result under a lock, so two threads asking at
    // once still receive one shared instance. The integers given to the holders are distinct
    // across all 89 fields and cover 0 to 88, each used once. The order of the assignments does
    // not follow that integer order.
    this.provideSecureStorageProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 5, (byte) 0));
    this.provideCVTVDatabaseProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 4, (byte) 0));
    this.provideBookmarkDaoProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 3, (byte) 0));
    this.bookmarkRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 2, (byte) 0));
    this.provideDeviceInfoCollectorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 12, (byte) 0));
    this.fCMTokenManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 13, (byte) 0));
    this.provideGsonProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 16, (byte) 0));
    this.provideCacheDaoProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 17, (byte) 0));
    this.provideCdnNodesConfigManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 15, (byte) 0));
    this.provideBaseUrlProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 14, (byte) 0));
    this.provideTokenManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 11, (byte) 0));
    this.tokenAuthenticatorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 18, (byte) 0));
    this.authInterceptorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 10, (byte) 0));
    this.provideUserAgentInterceptorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 19, (byte) 0));
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 20, (byte) 0));
    // The client, Retrofit and API fields of each Cloudflare trio are assigned in this order. Only
    // wrappers are made here, so the order has no effect on when any client is built.
    this.provideCloudflareIpv4OkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 25, (byte) 0));
    this.provideCloudflareIpv4RetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 24, (byte) 0));
    this.provideCloudflareIpv4ApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 23, (byte) 0));
    this.provideCloudflareIpv6OkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 28, (byte) 0));
    this.provideCloudflareIpv6RetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 27, (byte) 0));
    this.provideCloudflareIpv6ApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 26, (byte) 0));
    this.provideCloudflareMetaOkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 31, (byte) 0));
    this.provideCloudflareMetaRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 30, (byte) 0));
    this.provideCloudflareMetaApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 29, (byte) 0));
    this.provideCloudflareInfoManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 22, (byte) 0));
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
    // Second pass: it finishes the network interceptors and the DNS provider, then sets up the
    // main, VOD, latest-VOD, live-events and music chains, the recommendation helpers and the two
    // worker factories.
    this.provideCloudflareInfoInterceptorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 21, (byte) 0));
    this.cdnFailoverInterceptorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 32, (byte) 0));
    this.provideDohDnsProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 33, (byte) 0));
    this.provideMainOkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 9, (byte) 0));
    this.provideMainRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 8, (byte) 0));
    this.provideApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 7, (byte) 0));
    this.provideVodOkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 36, (byte) 0));
    this.provideVodRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 35, (byte) 0));
    this.provideVodApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 34, (byte) 0));
    this.provideVodCategoryApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 37, (byte) 0));
    this.provideLatestVodRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 39, (byte) 0));
    this.provideLatestVodApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 38, (byte) 0));
    this.homeRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 6, (byte) 0));
    // SingleCheck also caches the first value but does not lock. If two threads ask at the same
    // moment, each may build a factory, and later calls return the one that was stored, so callers
    // must not rely on getting one identical factory.
    this.newEpisodeCheckWorker_AssistedFactoryProvider = SingleCheck.provider(new SingletonComponentHolder(singletonCImpl, 1, (byte) 0));
    this.provideLiveEventsOkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 45, (byte) 0));
    this.provideLiveEventsRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 44, (byte) 0));
    this.provideLiveEventsApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 43, (byte) 0));
    this.provideLiveEventsRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 42, (byte) 0));
    this.provideMusicOkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 49, (byte) 0));
    this.provideMusicRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 48, (byte) 0));
    this.provideMusicApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 47, (byte) 0));
    this.provideMusicRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 46, (byte) 0));
    this.recommendationHelperProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 50, (byte) 0));
    this.tvRecommendationUpdaterProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 41, (byte) 0));
    // Uses the same SingleCheck caching as the new-episode factory. Both of these providers are
    // the values placed in the worker-factory map.
    this.tvRecommendationWorker_AssistedFactoryProvider = SingleCheck.provider(new SingletonComponentHolder(singletonCImpl, 40, (byte) 0));
  }

  @SuppressWarnings("unchecked")
  private void initialize3(final ApplicationContextModule applicationContextModuleParam) {
    // The only field assigned without DoubleCheck or SingleCheck. Calling get() on it directly
    // twice reaches the holder twice.
    this.provideFactoryProvider = new SingletonComponentHolder(singletonCImpl, 0, (byte) 0);
    this.fCMTestHelperProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 51, (byte) 0));
    // The proxy manager is assigned just before the lifecycle tracker. Both are read eagerly in
    // injectCVTVApplication2, where the lifecycle tracker is requested first.
    this.smtProxyManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 53, (byte) 0));
    this.appLifecycleManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 52, (byte) 0));
    this.provideUserStatusApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 55, (byte) 0));
    this.provideUserStatusManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 54, (byte) 0));
    this.provideBackgroundConfigRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 58, (byte) 0));
    this.provideBackgroundConfigApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 57, (byte) 0));
    this.backgroundConfigRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 56, (byte) 0));
    this.provideRadioFavouriteDaoProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 59, (byte) 0));
    this.lastUserStoreProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 61, (byte) 0));
    this.analyticsHelperProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 62, (byte) 0));
    this.adRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 64, (byte) 0));
    this.provideNotificationRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 67, (byte) 0));
    this.provideNotificationApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 66, (byte) 0));
    this.provideNotificationRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 65, (byte) 0));
    this.sessionCleanerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 63, (byte) 0));
    this.credentialAuthenticatorProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 60, (byte) 0));
    this.provideLiveTVApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 69, (byte) 0));
    this.provideLiveTVRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 68, (byte) 0));
    this.radioPlaybackManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 70, (byte) 0));
    this.musicPlaybackManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 71, (byte) 0));
    this.geoLocationServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 72, (byte) 0));
    this.provideStartupRequestManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 73, (byte) 0));
    this.provideUserVersionApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 75, (byte) 0));
  }

  @SuppressWarnings("unchecked")
  private void initialize4(final ApplicationContextModule applicationContextModuleParam) {
    // Last pass: it covers user version, channel logos, connectivity, notices, radio, search,
    // subtitles, watch history and the version-check trio. After it returns, every provider field
    // is non-null.
    this.userVersionManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 74, (byte) 0));
    this.channelLogoRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 76, (byte) 0));
    this.provideNetworkConnectivityCheckerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 77, (byte) 0));
    this.provideNoticeApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 79, (byte) 0));
    this.provideNoticeRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 78, (byte) 0));
    this.provideRadioApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 80, (byte) 0));
    this.searchRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 81, (byte) 0));
    this.provideSubtitleRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 82, (byte) 0));
    this.provideWatchHistoryDaoProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 84, (byte) 0));
    this.watchHistoryRepositoryProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 83, (byte) 0));
    this.provideVersionCheckOkHttpClientProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 88, (byte) 0));
    this.provideVersionCheckRetrofitProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 87, (byte) 0));
    this.provideVersionCheckApiServiceProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 86, (byte) 0));
    this.provideVersionCheckManagerProvider = DoubleCheck.provider(new SingletonComponentHolder(singletonCImpl, 85, (byte) 0));
  }

  @Override
  public void injectCVTVApplication(CVTVApplication cVTVApplication) {
    injectCVTVApplication2(cVTVApplication);
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return ImmutableSet.<Boolean>of();
  }

  /**
   * Builds the worker-name-to-factory map. Keys are fully qualified worker class names, each
   * followed by its assisted factory provider.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker(
      ) {
    // A new worker needs its name and provider added here as one more pair.
    return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of(
        "cv.tvplus.worker.NewEpisodeCheckWorker", (javax.inject.Provider) newEpisodeCheckWorker_AssistedFactoryProvider,
        "cv.tvplus.worker.TvRecommendationWorker", (javax.inject.Provider) tvRecommendationWorker_AssistedFactoryProvider);
  }

  @Override
  public SettingsStore secureStorage() {
    return provideSecureStorageProvider.get();
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call makes a new service builder tied to this component. The builder is not cached, so
    // callers that need one builder must keep it themselves.
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl, 0);
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Like serviceComponentBuilder, this returns a fresh activity-retained builder on every call,
    // each given this component.
    return new DaggerCVTVApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl, 0);
  }

  @Override
  public WatchHistoryDao watchHistoryDao() {
    return provideWatchHistoryDaoProvider.get();
  }

  @Override
  public ApiService apiService() {
    return provideApiServiceProvider.get();
  }

  @Override
  public MusicApi musicApiService() {
    return provideMusicApiServiceProvider.get();
  }

  /**
   * Fills the application's fields in two ways. The lifecycle tracker, user-status manager and
   * proxy manager are obtained with get() right now, in that order, so they and whatever they need
   * are built during injection, and any exception thrown while building them escapes from
   * injectCVTVApplication. Every other field gets a Lazy, so its object is built only when the
   * application first calls get() on it.
   */
  private CVTVApplication injectCVTVApplication2(CVTVApplication instance) {
    // Wrapping the uncached provider in DoubleCheck.lazy makes this one Lazy build the worker
    // factory once. A different Lazy over the same provider would reach the holder again.
    instance.workerFactory = DoubleCheck.lazy(provideFactoryProvider);
    instance.fcmTokenManager = DoubleCheck.lazy(fCMTokenManagerProvider);
    instance.fcmTestHelper = DoubleCheck.lazy(fCMTestHelperProvider);
    // These three get() calls run in the order written. The application may use these fields right
    // away, because they are never null after injection.
    instance.appLifecycleManager = appLifecycleManagerProvider.get();
    instance.userStatusManager = provideUserStatusManagerProvider.get();
    instance.smtProxyManager = smtProxyManagerProvider.get();
    // The lazy group keeps background config, CDN config, base URL, DNS and secure storage unbuilt
    // until the application first uses them. Each Lazy then caches its value, and because each
    // underlying provider is a DoubleCheck, the value matches what the accessors return.
    instance.backgroundConfigRepository = DoubleCheck.lazy(backgroundConfigRepositoryProvider);
    instance.cdnNodesConfigManager = DoubleCheck.lazy(provideCdnNodesConfigManagerProvider);
    instance.baseUrlProvider = DoubleCheck.lazy(provideBaseUrlProvider);
    instance.dohDns = DoubleCheck.lazy(provideDohDnsProvider);
    instance.secureStorage = DoubleCheck.lazy(provideSecureStorageProvider);
    // Returns the same instance it was given, now with all eleven fields set.
    return instance;
  }

  @Override
  public TokenSyncRepository tokenManager() {
    return provideTokenManagerProvider.get();
  }

  @Override
  public CredentialAuthenticator credentialAuthenticator() {
    return credentialAuthenticatorProvider.get();
  }

  @Override
  public LiveTVRepository liveTVRepository() {
    return provideLiveTVRepositoryProvider.get();
  }

  @Override
  public RadioPlaybackManager radioPlaybackManager() {
    return radioPlaybackManagerProvider.get();
  }

  @Override
  public MusicPlaybackManager musicPlaybackManager() {
    return musicPlaybackManagerProvider.get();
  }

  @Override
  public GeoLocationService geoLocationService() {
    return geoLocationServiceProvider.get();
  }

  @Override
  public Lazy<TrackRepository> radioFavouriteDao() {
    return DoubleCheck.lazy(provideRadioFavouriteDaoProvider);
  }
}
