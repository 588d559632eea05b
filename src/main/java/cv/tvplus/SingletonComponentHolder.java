/*
 * Builds each object of the app-wide dependency graph on demand. A holder carries a family id and
 * an index, and get() runs the one construction recipe those two numbers pick. Family 0 builds
 * single objects shared across the app: the database and its DAOs, the secure settings store,
 * token handling, HTTP interceptors, several OkHttpClient and Retrofit stacks with the API
 * interfaces built on them, repositories, playback managers and worker factories. Every other
 * family builds one view model. Each recipe fetches its dependencies through the provider fields
 * of the shared singletonImpl, so one request can build a whole chain of objects.
 */
package cv.tvplus;

import android.content.Context;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import cv.tvplus.analytics.AnalyticsHelper;
import cv.tvplus.data.repository.BackgroundConfigRepository;
import cv.tvplus.data.repository.BookmarkRepository;
import cv.tvplus.data.repository.NotificationRepository;
import cv.tvplus.database.CVTVDatabase;
import cv.tvplus.di.DatabaseModule;
import cv.tvplus.di.NetworkModule;
import cv.tvplus.manager.MusicPlaybackManager;
import cv.tvplus.manager.RadioPlaybackManager;
import cv.tvplus.service.GeoLocationService;
import cv.tvplus.service.TvRecommendationUpdater;
import cv.tvplus.session.CredentialAuthenticator;
import cv.tvplus.session.LastUserStore;
import cv.tvplus.session.SessionCleaner;
import cv.tvplus.ui.viewmodel.HomeViewModel;
import cv.tvplus.ui.viewmodel.VODCategoryViewModel;
import cv.tvplus.utils.FCMTestHelper;
import cv.tvplus.utils.FCMTokenManager;
import cv.tvplus.utils.RecommendationHelper;
import cv.tvplus.utils.UserVersionManager;
import cv.tvplus.viewmodel.NetworkProbeViewModel;

import dagger.Lazy;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
import app.core.ClientIpHeaderInterceptor;
import app.core.PlaylistCache;
import app.core.LiveTvViewModel;
import app.core.LiveEventsViewModel;
import app.core.GeoLocationViewModel;
import app.core.CdnFailoverInterceptor;
import app.core.CredentialSyncViewModel;
import app.core.AuthInterceptor;
import app.core.ContentRepository;
import app.core.MusicApi;
import app.core.ChannelListViewModel;
import app.core.LatestVodApi2;
import app.core.StreamRepository;
import app.core.SportsRepository;
import app.core.LiveTVRepository;
import app.core.ConnectivityProbe2;
import app.core.StreamService;
import app.core.AdViewModel;
import app.core.WatchHistoryRepository;
import app.core.LiveTVApi;
import app.core.NoticeRepository;
import app.core.AlbumArtistRepository;
import app.core.BookmarkViewModel;
import app.core.CvkApi;
import app.core.UpdateChecker;
import app.core.BackgroundConfigStore;
import app.core.LocalProxyManager;
import app.core.RadioPlayerViewModel;
import app.core.RemoteFetcher;
import app.core.PlayerViewModel;
import app.core.AdSettingsRepository;
import app.core.RadioApi;
import app.core.PageMapLoader;
import app.core.NotificationApi;
import app.core.DeviceInfoInterceptor;
import app.core.BackgroundConfigApi;
import app.core.VersionCheckViewModel;
import app.core.LoginViewModel;
import app.core.MusicViewModel;
import app.core.SearchRepository;
import app.core.StreamSelectionViewModel;
import app.core.VodApi;
import app.core.VodCategoryApi;
import app.core.ReportApi;
import app.core.TokenAuthenticator;
import app.core.IpAddressProvider;
import app.core.HomeViewModel2;
import app.core.UserVersionApi;
import app.core.ApiService;
import app.core.SubtitleViewModel;
import app.core.TokenSyncRepository;
import app.core.SettingsStore;

/**
 * Implements Dagger's Provider so that one class can stand in for every binding of the component.
 * Both selector fields are final, so the recipe a holder runs is fixed when it is constructed and
 * stays the same for its whole life.
 */
public final class SingletonComponentHolder implements Provider {
   /**
    * Family selector read first by get(). The value 0 picks the singleton switch, and any other
    * value, negatives included, picks the view model switch, so a wrong id gives a view model
    * rather than an error.
    */
   public final byte id;
   /**
    * Owning component that every recipe reads. It supplies the provider fields and the application
    * context module. The worker factories built in cases 1 and 40 receive this holder, and this
    * public field is how they can reach the same component.
    */
   public final DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
   /**
    * Recipe number within the family, stored as a byte, so only -128 to 127 can be held. The
    * switches below accept 0 to 88 for family 0 and 0 to 18 for the view model family; any other
    * stored value ends in an AssertionError.
    */
   public final byte index;

   /**
    * Narrows the index to a byte without a range check, so a bad number is not caught here. For
    * example, index 200 becomes (byte)200 = -56, which matches no case. The mistake only shows up
    * later, when get() throws AssertionError(-56).
    */
   public SingletonComponentHolder(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl, int index, byte id) {
      this.id = id;
      this.singletonImpl = singletonImpl;
      this.index = (byte)index;
   }

   // id 0 selects the singleton bindings, any other id selects the view models
   @Override
   public final Object get() {
      // get() keeps no cache of its own: every call runs the selected recipe again and builds a
      // new object. Calling it twice on one holder gives two instances, so any one-instance rule
      // has to come from whatever wraps this holder in the component.
      byte id = this.id;
      byte index = this.index;
      DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl = this.singletonImpl;
      // The outer case 0 has no break. It relies on every inner branch either returning or
      // throwing. A new singleton case that ended in break instead of return would fall through to
      // the view model switch and build a view model with the same index.
      switch (id) {
         case 0:
            switch (index) {
               case 0:
                  // Hands the map of assisted worker factories to Hilt's WorkerFactoryModule,
                  // giving WorkManager one factory able to create injected workers.
                  // checkNotNullFromProvides throws a NullPointerException if the module method
                  // returned null, and every later recipe wrapped in it gets the same check.
                  return (HiltWorkerFactory)Preconditions.checkNotNullFromProvides(
                        WorkerFactoryModule_ProvideFactoryFactory.provideFactory(
                           singletonImpl.mapOfStringAndProviderOfWorkerAssistedFactoryOfListenableWorker()
                        )
                     );
               case 1:
                  // Passes this holder itself instead of finished dependencies. The factory is
                  // given nothing built yet, and it can reach the component only through the
                  // public singletonImpl field of the holder.
                  return new NewEpisodeCheckWorkerFactory(this);
               case 2:
                  // The DAO comes wrapped by DoubleCheck.lazy, so constructing the repository does
                  // not touch the database. The DAO provider runs on the first get() of the Lazy,
                  // and that result is reused for every later get() on the same Lazy.
                  return new BookmarkRepository(
                     DoubleCheck.lazy(singletonImpl.provideBookmarkDaoProvider),
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 3:
                  // Requests the database before asking the module for the repository. So the
                  // first request for this repository also opens the database and builds the
                  // secure settings store that the database recipe needs.
                  return DatabaseModule.INSTANCE.provideVodRepository((CVTVDatabase)singletonImpl.provideCVTVDatabaseProvider.get());
               case 4:
                  // The database is built from the application context and the secure settings
                  // store. Every DAO recipe below therefore depends, through the database, on the
                  // settings store being buildable first.
                  return DatabaseModule.INSTANCE
                     .provideCVTVDatabase(
                        ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                           (SettingsStore)singletonImpl.provideSecureStorageProvider.get()
                     );
               case 5: {
                  // Passes the application context rather than any screen context. The settings
                  // store, which many recipes share, is therefore not tied to the life of an
                  // activity.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  return (SettingsStore)Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSecureStorage(context));
               }
               case 6:
                  // Combines four Retrofit API interfaces, a lazily opened cache DAO and the
                  // shared Gson. Only the DAO is deferred: building this repository still builds
                  // all four API interfaces, and with them the main, VOD and latest-VOD Retrofit
                  // and client stacks.
                  return new ContentRepository(
                     (ApiService)singletonImpl.provideApiServiceProvider.get(),
                     (VodApi)singletonImpl.provideVodApiServiceProvider.get(),
                     (VodCategoryApi)singletonImpl.provideVodCategoryApiServiceProvider.get(),
                     (LatestVodApi)singletonImpl.provideLatestVodApiServiceProvider.get(),
                     DoubleCheck.lazy(singletonImpl.provideCacheDaoProvider),
                     (Gson)singletonImpl.provideGsonProvider.get()
                  );
               case 7: {
                  // Builds the main API interface from the main Retrofit. The report, live TV,
                  // user version and radio interfaces further down use that same Retrofit
                  // provider, so they share its client, interceptors and base URL handling.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideMainRetrofitProvider.get();
                  return (ApiService)Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(retrofit));
               }
               case 8: {
                  // The main Retrofit receives a BaseUrlProvider, as do the live events,
                  // background config, notification and version check Retrofits. The Cloudflare,
                  // VOD, latest-VOD and music Retrofits receive the CdnConfigRepository instead.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideMainOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  BaseUrlProvider baseUrlProvider = (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMainRetrofit(client, gson, baseUrlProvider));
               }
               case 9: {
                  // Collects the seven parts of the main client. Only this client and the auth
                  // client in case 45 receive AuthInterceptor and TokenAuthenticator. The VOD,
                  // notice and version check clients take smaller subsets of the same parts.
                  AuthInterceptor authInterceptor = (AuthInterceptor)singletonImpl.authInterceptorProvider.get();
                  TokenAuthenticator tokenAuthenticator = (TokenAuthenticator)singletonImpl.tokenAuthenticatorProvider.get();
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  ClientIpHeaderInterceptor cloudflareInfoInterceptor = (ClientIpHeaderInterceptor)singletonImpl.provideCloudflareInfoInterceptorProvider.get();
                  CdnFailoverInterceptor cdnFailoverInterceptor = (CdnFailoverInterceptor)singletonImpl.cdnFailoverInterceptorProvider.get();
                  IspBypassDns dohDns = (IspBypassDns)singletonImpl.provideDohDnsProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE
                        .provideMainOkHttpClient(authInterceptor, tokenAuthenticator, userAgentInterceptor, loggingInterceptor, cloudflareInfoInterceptor, cdnFailoverInterceptor, dohDns)
                  );
               }
               case 10:
                  // Java evaluates the constructor arguments left to right. The token repository
                  // is therefore requested before the TokenAuthenticator, whose own recipe asks
                  // for a token repository again.
                  return new AuthInterceptor(
                     (TokenSyncRepository)singletonImpl.provideTokenManagerProvider.get(), (TokenAuthenticator)singletonImpl.tokenAuthenticatorProvider.get()
                  );
               case 11: {
                  // The token repository is built from context, settings store, device info, FCM
                  // token manager and base URL provider, and needs no Retrofit or OkHttpClient.
                  // Because of that, the interceptor and authenticator that sit inside the main
                  // client can be built without first building that client, which keeps the graph
                  // free of a loop.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  SettingsStore secureStorage = (SettingsStore)singletonImpl.provideSecureStorageProvider.get();
                  DeviceInfoCollector deviceInfoCollector = (DeviceInfoCollector)singletonImpl.provideDeviceInfoCollectorProvider.get();
                  FCMTokenManager fcmTokenManager = (FCMTokenManager)singletonImpl.fCMTokenManagerProvider.get();
                  BaseUrlProvider baseUrlProvider = (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get();
                  return (TokenSyncRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideTokenManager(context, secureStorage, deviceInfoCollector, fcmTokenManager, baseUrlProvider)
                  );
               }
               case 12: {
                  // Device info needs only the application context. The token repository, the user
                  // status provider, the credential authenticator and the user version manager all
                  // take it.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  return (DeviceInfoCollector)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideDeviceInfoCollector(context)
                  );
               }
               case 13:
                  // Needs only the application context, so it can be built before any network
                  // stack. The token repository, the credential authenticator and the test helper
                  // in case 51 all take it.
                  return new FCMTokenManager(
                     ApplicationContextModule_ProvideContextFactory.provideContext(
                        DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                     )
                  );
               case 14: {
                  // Base URL choice depends on the CDN config repository. The CDN failover
                  // interceptor in case 32 is built on this provider, so failover and the
                  // Retrofits that take a BaseUrlProvider read from the same kind of object.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  CdnConfigRepository cdnNodesConfigManager = (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get();
                  return (BaseUrlProvider)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideBaseUrlProvider(context, cdnNodesConfigManager)
                  );
               }
               case 15: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  // The cache DAO is lazy, so the CDN config repository can be built without
                  // opening the database. Building this repository therefore pulls in only the
                  // context and Gson at once.
                  Lazy cacheDao = DoubleCheck.lazy(singletonImpl.provideCacheDaoProvider);
                  return (CdnConfigRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCdnNodesConfigManager(context, gson, cacheDao)
                  );
               }
               case 16:
                  // Creates a Gson each time this recipe runs. The Retrofit builders and
                  // repositories all ask the same provider field for it.
                  return (Gson)Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson());
               case 17:
                  // The cache DAO is read from the database, which is requested first. Both the
                  // content repository and the CDN config repository receive this DAO only through
                  // a Lazy.
                  return DatabaseModule.INSTANCE.provideCacheDao((CVTVDatabase)singletonImpl.provideCVTVDatabaseProvider.get());
               case 18:
                  // Takes only the token repository. That is what lets the AuthInterceptor in case
                  // 10 also depend on this authenticator without a loop.
                  return new TokenAuthenticator((TokenSyncRepository)singletonImpl.provideTokenManagerProvider.get());
               case 19: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  // Built from the application context alone. Every OkHttpClient recipe in this
                  // file receives this interceptor, and so does the notice API recipe.
                  return (DeviceInfoInterceptor)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideUserAgentInterceptor(context)
                  );
               }
               case 20:
                  // Takes no arguments, so its settings are decided entirely inside NetworkModule.
                  // Every OkHttpClient recipe here receives it, and so does the notice API recipe.
                  return (HttpLoggingInterceptor)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideHttpLoggingInterceptor()
                  );
               case 21: {
                  // The client IP header interceptor is built on a PlaylistCache. The
                  // PlaylistCache recipe in case 22 in turn needs three Cloudflare API interfaces.
                  PlaylistCache cloudflareInfoManager = (PlaylistCache)singletonImpl.provideCloudflareInfoManagerProvider.get();
                  return (ClientIpHeaderInterceptor)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareInfoInterceptor(cloudflareInfoManager)
                  );
               }
               case 22: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  // The IPv4, IPv6 and metadata interfaces each come from their own Retrofit and
                  // OkHttpClient recipe. So three separate client stacks stand behind this cache.
                  CloudflareApi ipv4Api = (CloudflareApi)singletonImpl.provideCloudflareIpv4ApiServiceProvider.get();
                  CloudflareApi ipv6Api = (CloudflareApi)singletonImpl.provideCloudflareIpv6ApiServiceProvider.get();
                  CloudflareApi metaApi = (CloudflareApi)singletonImpl.provideCloudflareMetaApiServiceProvider.get();
                  return (PlaylistCache)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareInfoManager(context, ipv4Api, ipv6Api, metaApi)
                  );
               }
               case 23: {
                  Retrofit retrofit = (Retrofit)singletonImpl.provideCloudflareIpv4RetrofitProvider.get();
                  return (CloudflareApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareIpv4Api(retrofit)
                  );
               }
               case 24: {
                  // Besides client and Gson, this Retrofit receives the CDN config repository
                  // instead of the BaseUrlProvider that the main Retrofit gets.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideCloudflareIpv4OkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareIpv4Retrofit(client, gson, (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get())
                  );
               }
               case 25: {
                  // The Cloudflare clients get only the device info and logging interceptors.
                  // Adding the client IP header interceptor here would close a loop: interceptor
                  // needs PlaylistCache, PlaylistCache needs these APIs, and these APIs need this
                  // client.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareIpv4OkHttpClient(userAgentInterceptor, loggingInterceptor)
                  );
               }
               case 26: {
                  // Same shape as the IPv4 recipe, but on a separate IPv6 Retrofit, so the two
                  // address families never share one Retrofit instance.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideCloudflareIpv6RetrofitProvider.get();
                  return (CloudflareApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareIpv6Api(retrofit)
                  );
               }
               case 27: {
                  // Like the IPv4 Retrofit, it takes the CDN config repository rather than a
                  // BaseUrlProvider.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideCloudflareIpv6OkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareIpv6Retrofit(client, gson, (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get())
                  );
               }
               case 28: {
                  // Same two interceptors as the IPv4 client and for the same reason: the client
                  // IP header interceptor depends on the PlaylistCache that these APIs feed.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareIpv6OkHttpClient(userAgentInterceptor, loggingInterceptor)
                  );
               }
               case 29: {
                  // The third Cloudflare interface, built on its own metadata Retrofit, completes
                  // the three the PlaylistCache needs.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideCloudflareMetaRetrofitProvider.get();
                  return (CloudflareApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareMetaApi(retrofit)
                  );
               }
               case 30: {
                  // Metadata Retrofit, built like the other two Cloudflare Retrofits with the CDN
                  // config repository.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideCloudflareMetaOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareMetaRetrofit(client, gson, (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get())
                  );
               }
               case 31: {
                  // Metadata client with only the device info and logging interceptors, matching
                  // the IPv4 and IPv6 clients.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideCloudflareMetaOkHttpClient(userAgentInterceptor, loggingInterceptor)
                  );
               }
               case 32:
                  // Built on the BaseUrlProvider. The main, auth, notice and version check clients
                  // include this interceptor; the VOD, music and Cloudflare clients do not.
                  return new CdnFailoverInterceptor((BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get());
               case 33: {
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  // The DNS resolver goes into the main, auth, VOD, notice and version check
                  // clients. The music and the three Cloudflare clients receive no resolver from
                  // these recipes.
                  return (IspBypassDns)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideDohDns(context)
                  );
               }
               case 34: {
                  // The VOD and VOD category interfaces both come from the VOD Retrofit provider.
                  // The latest-VOD interface uses another Retrofit built on the same VOD client.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideVodRetrofitProvider.get();
                  return (VodApi)Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideVodApi(retrofit));
               }
               case 35: {
                  // The VOD Retrofit pairs the VOD client with the CDN config repository, not with
                  // the BaseUrlProvider.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideVodOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  CdnConfigRepository cdnNodesConfigManager = (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideVodRetrofit(client, gson, cdnNodesConfigManager)
                  );
               }
               case 36: {
                  // The VOD client takes four parts and leaves out AuthInterceptor,
                  // TokenAuthenticator and the CDN failover interceptor. It still gets the client
                  // IP header interceptor and the DNS resolver.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  ClientIpHeaderInterceptor cloudflareInfoInterceptor = (ClientIpHeaderInterceptor)singletonImpl.provideCloudflareInfoInterceptorProvider.get();
                  IspBypassDns dohDns = (IspBypassDns)singletonImpl.provideDohDnsProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideVodOkHttpClient(userAgentInterceptor, loggingInterceptor, cloudflareInfoInterceptor, dohDns)
                  );
               }
               case 37: {
                  Retrofit retrofit = (Retrofit)singletonImpl.provideVodRetrofitProvider.get();
                  return (VodCategoryApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideVodCategoryApi(retrofit)
                  );
               }
               case 38: {
                  // Uses the latest-VOD Retrofit, which is separate from the one behind the VOD
                  // and category interfaces.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideLatestVodRetrofitProvider.get();
                  return (LatestVodApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideLatestVodApi(retrofit)
                  );
               }
               case 39: {
                  // Reuses the VOD client but wraps it in its own Retrofit through a separate
                  // module method, so the two VOD Retrofits share one client recipe.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideVodOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideLatestVodRetrofit(client, gson, (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get())
                  );
               }
               case 40:
                  // Like the other worker factory in case 1, it receives this holder and no built
                  // dependencies.
                  return new TvRecommendationWorkerFactory(this);
               case 41:
                  // Takes the home, live events and music repositories plus the recommendation
                  // helper, all requested at once. Building it therefore builds the HTTP stacks
                  // behind all three repositories.
                  return new TvRecommendationUpdater(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                     (ContentRepository)singletonImpl.homeRepositoryProvider.get(),
                     (SportsRepository)singletonImpl.provideLiveEventsRepositoryProvider.get(),
                     (AlbumArtistRepository)singletonImpl.provideMusicRepositoryProvider.get(),
                     (RecommendationHelper)singletonImpl.recommendationHelperProvider.get()
                  );
               case 42: {
                  // The live events repository wraps a single API interface, handed over by the
                  // module method.
                  StreamService liveEventsApi = (StreamService)singletonImpl.provideLiveEventsApiServiceProvider.get();
                  return (SportsRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideLiveEventsRepository(liveEventsApi)
                  );
               }
               case 43: {
                  // Built from the live events Retrofit, which is separate from the main one.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideLiveEventsRetrofitProvider.get();
                  return (StreamService)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideLiveEventsApiService(retrofit)
                  );
               }
               case 44: {
                  // Uses the live events client with a BaseUrlProvider, like the main,
                  // notification and version check Retrofits.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideLiveEventsOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  BaseUrlProvider baseUrlProvider = (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideLiveEventsRetrofit(client, gson, baseUrlProvider)
                  );
               }
               case 45: {
                  // Takes the same seven parts as the main client, in a different argument order.
                  // This recipe only gathers them; the module method decides how the client is put
                  // together.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  AuthInterceptor authInterceptor = (AuthInterceptor)singletonImpl.authInterceptorProvider.get();
                  TokenAuthenticator tokenAuthenticator = (TokenAuthenticator)singletonImpl.tokenAuthenticatorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  ClientIpHeaderInterceptor cloudflareInfoInterceptor = (ClientIpHeaderInterceptor)singletonImpl.provideCloudflareInfoInterceptorProvider.get();
                  CdnFailoverInterceptor cdnFailoverInterceptor = (CdnFailoverInterceptor)singletonImpl.cdnFailoverInterceptorProvider.get();
                  IspBypassDns dohDns = (IspBypassDns)singletonImpl.provideDohDnsProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideAuthOkHttpClient(userAgentInterceptor, authInterceptor, tokenAuthenticator, loggingInterceptor, cloudflareInfoInterceptor, cdnFailoverInterceptor, dohDns)
                  );
               }
               case 46: {
                  // The music repository wraps the music API interface alone.
                  MusicApi musicApi = (MusicApi)singletonImpl.provideMusicApiServiceProvider.get();
                  return (AlbumArtistRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideMusicRepository(musicApi)
                  );
               }
               case 47: {
                  // Built on the music Retrofit, whose client is set up separately from the main
                  // client.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideMusicRetrofitProvider.get();
                  return (MusicApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideMusicApiService(retrofit)
                  );
               }
               case 48: {
                  // Pairs the music client with the CDN config repository.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideMusicOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  CdnConfigRepository cdnNodesConfigManager = (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideMusicRetrofit(client, gson, cdnNodesConfigManager)
                  );
               }
               case 49: {
                  // The music client, like the Cloudflare clients, gets only the device info and
                  // logging interceptors.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideMusicOkHttpClient(userAgentInterceptor, loggingInterceptor)
                  );
               }
               case 50:
                  // Needs only the application context. The recommendation updater in case 41
                  // takes it.
                  return new RecommendationHelper(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 51:
                  // Receives the same FCM token manager provider that the token repository and the
                  // credential authenticator use.
                  return new FCMTestHelper(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                        (FCMTokenManager)singletonImpl.fCMTokenManagerProvider.get()
                  );
               case 52:
                  // Takes the Application instead of a plain context, and the token repository
                  // only as a Lazy. Constructing the tracker therefore does not build the token
                  // repository and its dependencies, while the LocalProxyManager is requested and
                  // built at once.
                  return new AppForegroundTracker(
                     ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                        DoubleCheck.lazy(singletonImpl.provideTokenManagerProvider),
                        (LocalProxyManager)singletonImpl.smtProxyManagerProvider.get()
                  );
               case 53:
                  // Built from the Application alone. The foreground tracker in case 52 receives
                  // it.
                  return new LocalProxyManager(
                     ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 54: {
                  // The user status API is lazy, so building this provider does not build that
                  // API's Retrofit and client. The settings store and device info collector are
                  // requested at once.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  Lazy userStatusApi = DoubleCheck.lazy(singletonImpl.provideUserStatusApiServiceProvider);
                  SettingsStore secureStorage = (SettingsStore)singletonImpl.provideSecureStorageProvider.get();
                  DeviceInfoCollector deviceInfoCollector = (DeviceInfoCollector)singletonImpl.provideDeviceInfoCollectorProvider.get();
                  return (IpAddressProvider)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideUserStatusManager(context, userStatusApi, secureStorage, deviceInfoCollector)
                  );
               }
               case 55: {
                  // Report interface on the main Retrofit.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideMainRetrofitProvider.get();
                  return (ReportApi)Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReportApi(retrofit));
               }
               case 56:
                  // Gets its API, Gson and context at once. The background config view model is
                  // built on this repository.
                  return new BackgroundConfigRepository(
                     (BackgroundConfigApi)singletonImpl.provideBackgroundConfigApiServiceProvider.get(),
                     (Gson)singletonImpl.provideGsonProvider.get(),
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 57: {
                  // Built on a dedicated background config Retrofit rather than on the main
                  // Retrofit.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideBackgroundConfigRetrofitProvider.get();
                  return (BackgroundConfigApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideBackgroundConfigApi(retrofit)
                  );
               }
               case 58: {
                  // This Retrofit reuses the main client and a BaseUrlProvider. It differs from
                  // the main Retrofit only in the module method that builds it.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideMainOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  BaseUrlProvider baseUrlProvider = (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideBackgroundConfigRetrofit(client, gson, baseUrlProvider)
                  );
               }
               case 59:
                  // Like the other DAO-based recipes, it requests the database first, so the first
                  // request here may open the database.
                  return DatabaseModule.INSTANCE.provideTrackRepository((CVTVDatabase)singletonImpl.provideCVTVDatabaseProvider.get());
               case 60:
                  // Takes the session cleaner only as a Lazy. The cleaner's own recipe needs the
                  // token repository, the database and six more stores and repositories, and none
                  // of them is built until the first get() on that Lazy. The eight other arguments
                  // are requested at once.
                  return new CredentialAuthenticator(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                        (SettingsStore)singletonImpl.provideSecureStorageProvider.get(),
                        (DeviceInfoCollector)singletonImpl.provideDeviceInfoCollectorProvider.get(),
                        (TokenSyncRepository)singletonImpl.provideTokenManagerProvider.get(),
                        (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get(),
                        (FCMTokenManager)singletonImpl.fCMTokenManagerProvider.get(),
                        (LastUserStore)singletonImpl.lastUserStoreProvider.get(),
                        (AnalyticsHelper)singletonImpl.analyticsHelperProvider.get(),
                        DoubleCheck.lazy(singletonImpl.sessionCleanerProvider)
                  );
               case 61:
                  // Needs only the application context. The credential authenticator, session
                  // cleaner and login view model take it.
                  return new LastUserStore(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 62:
                  // Needs only the application context. Several view models and the credential
                  // authenticator receive it.
                  return new AnalyticsHelper(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 63:
                  // Requests the token repository, the database and six other stores and
                  // repositories, all at once. Building the cleaner therefore builds the main,
                  // VOD, live events and notification HTTP stacks. The credential authenticator
                  // and the login view model take it only through a Lazy.
                  return new SessionCleaner(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                        (TokenSyncRepository)singletonImpl.provideTokenManagerProvider.get(),
                        (CVTVDatabase)singletonImpl.provideCVTVDatabaseProvider.get(),
                        (AdSettingsRepository)singletonImpl.adRepositoryProvider.get(),
                        (ContentRepository)singletonImpl.homeRepositoryProvider.get(),
                        (SportsRepository)singletonImpl.provideLiveEventsRepositoryProvider.get(),
                        (NotificationRepository)singletonImpl.provideNotificationRepositoryProvider.get(),
                        (LastUserStore)singletonImpl.lastUserStoreProvider.get(),
                        (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get()
                  );
               case 64:
                  // Built on the main API interface and the settings store. The ad view model and
                  // the session cleaner use it.
                  return new AdSettingsRepository(
                     (ApiService)singletonImpl.provideApiServiceProvider.get(),
                     (SettingsStore)singletonImpl.provideSecureStorageProvider.get()
                  );
               case 65: {
                  // The API is requested before the context, so its Retrofit and client are built
                  // before the repository receives either.
                  NotificationApi notificationApi = (NotificationApi)singletonImpl.provideNotificationApiServiceProvider.get();
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  return (NotificationRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideNotificationRepository(notificationApi, context)
                  );
               }
               case 66: {
                  // Built from a notification Retrofit separate from the main Retrofit.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideNotificationRetrofitProvider.get();
                  return (NotificationApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideNotificationApi(retrofit)
                  );
               }
               case 67: {
                  // Notification Retrofit reusing the main client with a BaseUrlProvider.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideMainOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  BaseUrlProvider baseUrlProvider = (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideNotificationRetrofit(client, gson, baseUrlProvider)
                  );
               }
               case 68: {
                  // Wraps the live TV interface, which sits on the main Retrofit.
                  LiveTVApi liveTvApi = (LiveTVApi)singletonImpl.provideLiveTVApiServiceProvider.get();
                  return (LiveTVRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideLiveTVRepository(liveTvApi)
                  );
               }
               case 69: {
                  // Live TV interface on the main Retrofit, sharing that stack with ApiService.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideMainRetrofitProvider.get();
                  return (LiveTVApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideLiveTVApiService(retrofit)
                  );
               }
               case 70:
                  // Needs only the application context, so it creates no network stack when built.
                  return new RadioPlaybackManager(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 71:
                  // Context only, like the radio playback manager.
                  return new MusicPlaybackManager(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 72:
                  // Context only. The geo location view model takes it together with the live TV
                  // repository and the token repository.
                  return new GeoLocationService(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
               case 73: {
                  // The startup request manager is returned as a StreamRepository. It draws on the
                  // home repository, the live events repository, the main API and the settings
                  // store, all requested at once.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  ContentRepository homeRepository = (ContentRepository)singletonImpl.homeRepositoryProvider.get();
                  SportsRepository liveEventsRepository = (SportsRepository)singletonImpl.provideLiveEventsRepositoryProvider.get();
                  ApiService apiService = (ApiService)singletonImpl.provideApiServiceProvider.get();
                  SettingsStore secureStorage = (SettingsStore)singletonImpl.provideSecureStorageProvider.get();
                  return (StreamRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideStartupRequestManager(context, homeRepository, liveEventsRepository, apiService, secureStorage)
                  );
               }
               case 74:
                  // Requests the user version API, token repository and device info directly, so
                  // the main Retrofit stack is built before this manager.
                  return new UserVersionManager(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                        (UserVersionApi)singletonImpl.provideUserVersionApiServiceProvider.get(),
                        (TokenSyncRepository)singletonImpl.provideTokenManagerProvider.get(),
                        (DeviceInfoCollector)singletonImpl.provideDeviceInfoCollectorProvider.get()
                  );
               case 75: {
                  // User version interface on the main Retrofit.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideMainRetrofitProvider.get();
                  return (UserVersionApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideUserVersionApi(retrofit)
                  );
               }
               case 76:
                  // Built on the main API interface. The home, live TV and live events view models
                  // each receive a PageMapLoader.
                  return new PageMapLoader((ApiService)singletonImpl.provideApiServiceProvider.get());
               case 77: {
                  // Connectivity checker from the application context alone. The network probe
                  // view model uses it.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  return (ConnectivityProbe2)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideNetworkConnectivityChecker(context)
                  );
               }
               case 78: {
                  // Pairs the notice API with the settings store. The player view model depends on
                  // it.
                  LatestVodApi2 noticeApi = (LatestVodApi2)singletonImpl.provideNoticeApiServiceProvider.get();
                  SettingsStore secureStorage = (SettingsStore)singletonImpl.provideSecureStorageProvider.get();
                  return (NoticeRepository)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideNoticeRepository(noticeApi, secureStorage)
                  );
               }
               case 79: {
                  // The notice API is given the raw parts (interceptors, resolver, Gson and base
                  // URL provider) instead of a shared OkHttpClient or Retrofit. Whatever client it
                  // uses comes from inside the module method.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  ClientIpHeaderInterceptor cloudflareInfoInterceptor = (ClientIpHeaderInterceptor)singletonImpl.provideCloudflareInfoInterceptorProvider.get();
                  CdnFailoverInterceptor cdnFailoverInterceptor = (CdnFailoverInterceptor)singletonImpl.cdnFailoverInterceptorProvider.get();
                  IspBypassDns dohDns = (IspBypassDns)singletonImpl.provideDohDnsProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  BaseUrlProvider baseUrlProvider = (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get();
                  return (LatestVodApi2)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideNoticeApiService(userAgentInterceptor, loggingInterceptor, cloudflareInfoInterceptor, cdnFailoverInterceptor, dohDns, gson, baseUrlProvider)
                  );
               }
               case 80: {
                  Retrofit retrofit = (Retrofit)singletonImpl.provideMainRetrofitProvider.get();
                  // Radio interface on the main Retrofit. The radio player view model takes it
                  // directly.
                  return (RadioApi)Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRadioApi(retrofit));
               }
               case 81:
                  // Built on the main API and the latest-VOD interface, so it needs both the main
                  // and the latest-VOD stacks.
                  return new SearchRepository(
                     (ApiService)singletonImpl.provideApiServiceProvider.get(), (LatestVodApi)singletonImpl.provideLatestVodApiServiceProvider.get()
                  );
               case 82:
                  // The object comes from a plain constructor, which cannot yield null, so this
                  // null check can never fail.
                  return (RemoteFetcher)Preconditions.checkNotNullFromProvides(new RemoteFetcher());
               case 83:
                  // The watch history DAO is lazy here, so building the repository does not open
                  // the database.
                  return new WatchHistoryRepository(DoubleCheck.lazy(singletonImpl.provideWatchHistoryDaoProvider));
               case 84:
                  // Watch history DAO read from the database. It is reached through the Lazy in
                  // the recipe above.
                  return DatabaseModule.INSTANCE.provideWatchHistoryDao((CVTVDatabase)singletonImpl.provideCVTVDatabaseProvider.get());
               case 85: {
                  // Version check manager from the context and the version check API. The version
                  // check view model depends on it.
                  Context context = ApplicationContextModule_ProvideContextFactory.provideContext(
                     DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)
                  );
                  CvkApi versionCheckApi = (CvkApi)singletonImpl.provideVersionCheckApiServiceProvider.get();
                  return (UpdateChecker)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideVersionCheckManager(context, versionCheckApi)
                  );
               }
               case 86: {
                  // Built on the dedicated version check Retrofit.
                  Retrofit retrofit = (Retrofit)singletonImpl.provideVersionCheckRetrofitProvider.get();
                  return (CvkApi)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideVersionCheckApi(retrofit)
                  );
               }
               case 87: {
                  // Version check Retrofit on its own client with a BaseUrlProvider.
                  OkHttpClient client = (OkHttpClient)singletonImpl.provideVersionCheckOkHttpClientProvider.get();
                  Gson gson = (Gson)singletonImpl.provideGsonProvider.get();
                  BaseUrlProvider baseUrlProvider = (BaseUrlProvider)singletonImpl.provideBaseUrlProvider.get();
                  return (Retrofit)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideVersionCheckRetrofit(client, gson, baseUrlProvider)
                  );
               }
               case 88: {
                  // Takes five parts and no auth pieces: device info, logging, client IP header,
                  // CDN failover and the DNS resolver.
                  DeviceInfoInterceptor userAgentInterceptor = (DeviceInfoInterceptor)singletonImpl.provideUserAgentInterceptorProvider.get();
                  HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)singletonImpl.provideHttpLoggingInterceptorProvider.get();
                  ClientIpHeaderInterceptor cloudflareInfoInterceptor = (ClientIpHeaderInterceptor)singletonImpl.provideCloudflareInfoInterceptorProvider.get();
                  CdnFailoverInterceptor cdnFailoverInterceptor = (CdnFailoverInterceptor)singletonImpl.cdnFailoverInterceptorProvider.get();
                  IspBypassDns dohDns = (IspBypassDns)singletonImpl.provideDohDnsProvider.get();
                  return (OkHttpClient)Preconditions.checkNotNullFromProvides(
                     NetworkModule.INSTANCE.provideVersionCheckOkHttpClient(userAgentInterceptor, loggingInterceptor, cloudflareInfoInterceptor, cdnFailoverInterceptor, dohDns)
                  );
               }
               default:
                  // Reached for an index above 88 or any negative index in the singleton family.
                  // For example, a requested 128 is stored as -128 and lands here.
                  throw new AssertionError(index);
            }
         default:
            // Every class built below must be assignable to ViewModel.
            ViewModel viewModel;
            switch (index) {
               case 0:
                  // Receives the Application rather than a plain context, plus the ad settings
                  // repository and the analytics helper.
                  viewModel = new AdViewModel(
                     (AdSettingsRepository)singletonImpl.adRepositoryProvider.get(),
                     ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                     (AnalyticsHelper)singletonImpl.analyticsHelperProvider.get()
                  );
                  break;
               case 1:
                  // Wraps the background config repository, which already holds its API, Gson and
                  // context.
                  viewModel = new BackgroundConfigStore(
                     (BackgroundConfigRepository)singletonImpl.backgroundConfigRepositoryProvider.get()
                  );
                  break;
               case 2:
                  // Takes the live events repository and the analytics helper.
                  viewModel = new StreamSelectionViewModel(
                     (SportsRepository)singletonImpl.provideLiveEventsRepositoryProvider.get(),
                     (AnalyticsHelper)singletonImpl.analyticsHelperProvider.get()
                  );
                  break;
               case 3:
                  // The largest view model: it requests seven dependencies at once, including the
                  // startup request manager. The first home screen request can therefore build
                  // most of the network graph.
                  viewModel = new HomeViewModel(
                     (ContentRepository)singletonImpl.homeRepositoryProvider.get(),
                     (SportsRepository)singletonImpl.provideLiveEventsRepositoryProvider.get(),
                     (PageMapLoader)singletonImpl.channelLogoRepositoryProvider.get(),
                     (ApiService)singletonImpl.provideApiServiceProvider.get(),
                     (StreamRepository)singletonImpl.provideStartupRequestManagerProvider.get(),
                     (SettingsStore)singletonImpl.provideSecureStorageProvider.get(),
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
                  break;
               case 4:
                  // Built from the same two dependencies as the live events view model in the next
                  // case.
                  viewModel = new LiveTvViewModel(
                     (SportsRepository)singletonImpl.provideLiveEventsRepositoryProvider.get(),
                     (PageMapLoader)singletonImpl.channelLogoRepositoryProvider.get()
                  );
                  break;
               case 5:
                  // Same two dependencies as the live TV view model: the live events repository
                  // and the PageMapLoader.
                  viewModel = new LiveEventsViewModel(
                     (SportsRepository)singletonImpl.provideLiveEventsRepositoryProvider.get(),
                     (PageMapLoader)singletonImpl.channelLogoRepositoryProvider.get()
                  );
                  break;
               case 6:
                  // Uses the main API interface and the settings store directly, without a
                  // repository between them.
                  viewModel = new CredentialSyncViewModel(
                     (ApiService)singletonImpl.provideApiServiceProvider.get(),
                     (SettingsStore)singletonImpl.provideSecureStorageProvider.get()
                  );
                  break;
               case 7:
                  // Combines the live TV repository, the token repository and the geo location
                  // service.
                  viewModel = new GeoLocationViewModel(
                     (LiveTVRepository)singletonImpl.provideLiveTVRepositoryProvider.get(),
                     (TokenSyncRepository)singletonImpl.provideTokenManagerProvider.get(),
                     (GeoLocationService)singletonImpl.geoLocationServiceProvider.get()
                  );
                  break;
               case 8:
                  // Like the credential authenticator, it takes the session cleaner only as a
                  // Lazy. So opening the login screen does not by itself build the cleaner's
                  // dependencies.
                  viewModel = new LoginViewModel(
                     (SettingsStore)singletonImpl.provideSecureStorageProvider.get(),
                     (TokenSyncRepository)singletonImpl.provideTokenManagerProvider.get(),
                     (CredentialAuthenticator)singletonImpl.credentialAuthenticatorProvider.get(),
                     (LastUserStore)singletonImpl.lastUserStoreProvider.get(),
                     (AnalyticsHelper)singletonImpl.analyticsHelperProvider.get(),
                     DoubleCheck.lazy(singletonImpl.sessionCleanerProvider)
                  );
                  break;
               case 9:
                  // Music repository plus analytics helper.
                  viewModel = new MusicViewModel(
                     (AlbumArtistRepository)singletonImpl.provideMusicRepositoryProvider.get(),
                     (AnalyticsHelper)singletonImpl.analyticsHelperProvider.get()
                  );
                  break;
               case 10:
                  // Gets the connectivity checker and the CDN config repository. The CDN config
                  // repository does not open the database, because its DAO is lazy.
                  viewModel = new NetworkProbeViewModel(
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                        (ConnectivityProbe2)singletonImpl.provideNetworkConnectivityCheckerProvider.get(),
                        (CdnConfigRepository)singletonImpl.provideCdnNodesConfigManagerProvider.get()
                  );
                  break;
               case 11:
                  // Built on the notice repository alone.
                  viewModel = new PlayerViewModel((NoticeRepository)singletonImpl.provideNoticeRepositoryProvider.get());
                  break;
               case 12:
                  // Receives the Application, the radio API and the settings store.
                  viewModel = new RadioPlayerViewModel(
                     ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl)),
                     (RadioApi)singletonImpl.provideRadioApiServiceProvider.get(),
                     (SettingsStore)singletonImpl.provideSecureStorageProvider.get()
                  );
                  break;
               case 13:
                  // Search repository, settings store and analytics helper, all requested at once.
                  viewModel = new ChannelListViewModel(
                     (SearchRepository)singletonImpl.searchRepositoryProvider.get(),
                     (SettingsStore)singletonImpl.provideSecureStorageProvider.get(),
                     (AnalyticsHelper)singletonImpl.analyticsHelperProvider.get()
                  );
                  break;
               case 14:
                  // Receives the RemoteFetcher built by the no-argument recipe in case 82.
                  viewModel = new SubtitleViewModel((RemoteFetcher)singletonImpl.provideSubtitleRepositoryProvider.get());
                  break;
               case 15:
                  // Home repository plus the application context.
                  viewModel = new VODCategoryViewModel(
                     (ContentRepository)singletonImpl.homeRepositoryProvider.get(),
                     ApplicationContextModule_ProvideContextFactory.provideContext(DaggerCVTVApplication_HiltComponents_SingletonC$SingletonCImpl.getApplicationContextModule(singletonImpl))
                  );
                  break;
               case 16:
                  // Combines the home repository with the bookmark and watch history repositories.
                  // Both of those defer their DAOs, so the database opens only on first use.
                  viewModel = new BookmarkViewModel(
                     (ContentRepository)singletonImpl.homeRepositoryProvider.get(),
                     (BookmarkRepository)singletonImpl.bookmarkRepositoryProvider.get(),
                     (WatchHistoryRepository)singletonImpl.watchHistoryRepositoryProvider.get()
                  );
                  break;
               case 17:
                  // Same home, bookmark and watch history repositories as the bookmark view model,
                  // plus the search repository.
                  viewModel = new HomeViewModel2(
                     (ContentRepository)singletonImpl.homeRepositoryProvider.get(),
                     (SearchRepository)singletonImpl.searchRepositoryProvider.get(),
                     (BookmarkRepository)singletonImpl.bookmarkRepositoryProvider.get(),
                     (WatchHistoryRepository)singletonImpl.watchHistoryRepositoryProvider.get()
                  );
                  break;
               case 18:
                  // Version check manager plus analytics helper.
                  viewModel = new VersionCheckViewModel(
                     (UpdateChecker)singletonImpl.provideVersionCheckManagerProvider.get(),
                     (AnalyticsHelper)singletonImpl.analyticsHelperProvider.get()
                  );
                  break;
               default:
                  // Reached for an index above 18 or any negative index in the view model family.
                  throw new AssertionError(index);
            }

            // Reached only after one of the cases assigned viewModel and broke out. Each call
            // returns a newly built view model.
            return viewModel;
      }
   }
}
