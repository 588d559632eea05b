package cv.tvplus.di;

import android.content.Context;

import com.google.gson.Gson;

import cv.tvplus.data.repository.NotificationRepository;
import cv.tvplus.utils.FCMTokenManager;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.core.AlbumArtistRepository;
import app.core.ApiService;
import app.core.AppConfig;
import app.core.AuthInterceptor;
import app.core.BackgroundConfigApi;
import app.core.BaseUrlProvider;
import app.core.CacheDao;
import app.core.CdnConfigRepository;
import app.core.CdnFailoverInterceptor;
import app.core.ClientIpHeaderInterceptor;
import app.core.CloudflareApi;
import app.core.ConnectivityProbe2;
import app.core.ContentRepository;
import app.core.CvkApi;
import app.core.DeviceInfoCollector;
import app.core.DeviceInfoInterceptor;
import app.core.IpAddressProvider;
import app.core.IspBypassDns;
import app.core.LatestVodApi;
import app.core.LatestVodApi2;
import app.core.LiveTVApi;
import app.core.LiveTVRepository;
import app.core.MusicApi;
import app.core.NoticeRepository;
import app.core.NotificationApi;
import app.core.PlaylistCache;
import app.core.RadioApi;
import app.core.ReportApi;
import app.core.SettingsStore;
import app.core.SportsRepository;
import app.core.StreamRepository;
import app.core.StreamService;
import app.core.TokenAuthenticator;
import app.core.TokenSyncRepository;
import app.core.UpdateChecker;
import app.core.UserVersionApi;
import app.core.VodApi;
import app.core.VodCategoryApi;

/**
 * Network bindings: the OkHttp clients, Retrofits and API services, and the repositories built
 * straight on them.
 *
 * Base URLs: the main, live-events, notification, background-config, notice and version-check
 * Retrofits take BaseUrlProvider.getBaseUrl(), which reads CdnConfigRepository's primary API base
 * URL (SharedPreferences key "primary_api_base_url") and falls back to the encrypted AppConfig
 * value. CdnFailoverInterceptor keeps their requests on the URL the provider holds later. The VOD,
 * latest-VOD and music Retrofits take CdnConfigRepository's vod_base_url and music_base_url, and
 * the three connection-info Retrofits its cloudflare_*_base_url settings (Cloudflare's public
 * addresses only when those are absent). Nothing here holds a backend host.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
    public static final NetworkModule INSTANCE;

    static {
        NetworkModule instance = new NetworkModule();
        INSTANCE = instance;
    }

    private NetworkModule() {
    }

    // Retrofit needs a base URL ending in '/'; the CDN config stores scheme://host/ already.
    private static String asBaseUrl(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    private static Retrofit buildRetrofit(String baseUrl, OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(asBaseUrl(baseUrl))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private static OkHttpClient.Builder clientBuilder() {
        return new OkHttpClient.Builder();
    }

    // ============ Shared pieces ============

    @Provides
    @Singleton
    public final SettingsStore provideSecureStorage(@ApplicationContext Context context) {
        return new SettingsStore(context);
    }

    @Provides
    @Singleton
    public final DeviceInfoCollector provideDeviceInfoCollector(@ApplicationContext Context context) {
        return new DeviceInfoCollector(context);
    }

    @Provides
    @Singleton
    public final TokenSyncRepository provideTokenManager(@ApplicationContext Context context, SettingsStore secureStorage,
            DeviceInfoCollector deviceInfoCollector, FCMTokenManager fcmTokenManager, BaseUrlProvider baseUrlProvider) {
        return new TokenSyncRepository(context, secureStorage, deviceInfoCollector, fcmTokenManager, baseUrlProvider);
    }

    @Provides
    @Singleton
    public final Gson provideGson() {
        return new Gson();
    }

    /**
     * The repository starts from the URLs saved by the last config fetch; the cache DAO stays
     * unresolved until a fetch needs it.
     */
    @Provides
    @Singleton
    public final CdnConfigRepository provideCdnNodesConfigManager(@ApplicationContext Context context, Gson gson, Lazy<CacheDao> cacheDao) {
        CdnConfigRepository repository = new CdnConfigRepository(context, gson, cacheDao);
        repository.loadUrlsFromPrefs();
        return repository;
    }

    @Provides
    @Singleton
    public final BaseUrlProvider provideBaseUrlProvider(@ApplicationContext Context context, CdnConfigRepository cdnNodesConfigManager) {
        return new BaseUrlProvider(context, cdnNodesConfigManager);
    }

    @Provides
    @Singleton
    public final DeviceInfoInterceptor provideUserAgentInterceptor(@ApplicationContext Context context) {
        return new DeviceInfoInterceptor(context);
    }

    @Provides
    @Singleton
    public final HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    @Provides
    @Singleton
    public final IspBypassDns provideDohDns(@ApplicationContext Context context) {
        return new IspBypassDns(context);
    }

    @Provides
    @Singleton
    public final ConnectivityProbe2 provideNetworkConnectivityChecker(@ApplicationContext Context context) {
        return new ConnectivityProbe2(context);
    }

    // ============ Client info (three lookups, each on its own client) ============

    @Provides
    @Singleton
    public final ClientIpHeaderInterceptor provideCloudflareInfoInterceptor(PlaylistCache cloudflareInfoManager) {
        return new ClientIpHeaderInterceptor(cloudflareInfoManager);
    }

    @Provides
    @Singleton
    public final PlaylistCache provideCloudflareInfoManager(@ApplicationContext Context context, @Named("cloudflare_ipv4") CloudflareApi ipv4Api,
            @Named("cloudflare_ipv6") CloudflareApi ipv6Api, @Named("cloudflare_meta") CloudflareApi metaApi) {
        return new PlaylistCache(context, ipv4Api, ipv6Api, metaApi);
    }

    // These clients carry only the user-agent and logging interceptors: PlaylistCache, and with
    // it ClientIpHeaderInterceptor, is built on top of them.
    private static OkHttpClient cloudflareClient(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    @Named("cloudflare_ipv4")
    public final OkHttpClient provideCloudflareIpv4OkHttpClient(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return cloudflareClient(userAgentInterceptor, loggingInterceptor);
    }

    // The three lookups take their base URLs from the "cdn_nodes_config" settings
    // (cloudflare_ipv4_base_url, cloudflare_ipv6_base_url, cloudflare_meta_base_url) that
    // CdnConfigRepository loads. Only when a setting is absent do they go to the Cloudflare
    // addresses the app already uses for its probes and DoH (ConnectivityProbe2, DohResolver):
    // IPv4 literal, IPv6 literal and the dual-stack name.
    @Provides
    @Singleton
    @Named("cloudflare_ipv4")
    public final Retrofit provideCloudflareIpv4Retrofit(@Named("cloudflare_ipv4") OkHttpClient client, Gson gson, CdnConfigRepository cdnNodesConfigManager) {
        String baseUrl = cdnNodesConfigManager.getCloudflareIpv4BaseUrl();
        if (baseUrl == null) {
            baseUrl = "https://1.1.1.1/";
        }
        return buildRetrofit(baseUrl, client, gson);
    }

    @Provides
    @Singleton
    @Named("cloudflare_ipv4")
    public final CloudflareApi provideCloudflareIpv4Api(@Named("cloudflare_ipv4") Retrofit retrofit) {
        return retrofit.create(CloudflareApi.class);
    }

    @Provides
    @Singleton
    @Named("cloudflare_ipv6")
    public final OkHttpClient provideCloudflareIpv6OkHttpClient(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return cloudflareClient(userAgentInterceptor, loggingInterceptor);
    }

    @Provides
    @Singleton
    @Named("cloudflare_ipv6")
    public final Retrofit provideCloudflareIpv6Retrofit(@Named("cloudflare_ipv6") OkHttpClient client, Gson gson, CdnConfigRepository cdnNodesConfigManager) {
        String baseUrl = cdnNodesConfigManager.getCloudflareIpv6BaseUrl();
        if (baseUrl == null) {
            baseUrl = "https://[2606:4700:4700::1111]/";
        }
        return buildRetrofit(baseUrl, client, gson);
    }

    @Provides
    @Singleton
    @Named("cloudflare_ipv6")
    public final CloudflareApi provideCloudflareIpv6Api(@Named("cloudflare_ipv6") Retrofit retrofit) {
        return retrofit.create(CloudflareApi.class);
    }

    @Provides
    @Singleton
    @Named("cloudflare_meta")
    public final OkHttpClient provideCloudflareMetaOkHttpClient(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return cloudflareClient(userAgentInterceptor, loggingInterceptor);
    }

    @Provides
    @Singleton
    @Named("cloudflare_meta")
    public final Retrofit provideCloudflareMetaRetrofit(@Named("cloudflare_meta") OkHttpClient client, Gson gson, CdnConfigRepository cdnNodesConfigManager) {
        String baseUrl = cdnNodesConfigManager.getCloudflareMetaBaseUrl();
        if (baseUrl == null) {
            baseUrl = "https://one.one.one.one/";
        }
        return buildRetrofit(baseUrl, client, gson);
    }

    @Provides
    @Singleton
    @Named("cloudflare_meta")
    public final CloudflareApi provideCloudflareMetaApi(@Named("cloudflare_meta") Retrofit retrofit) {
        return retrofit.create(CloudflareApi.class);
    }

    // ============ Main API (auth, token refresh, CDN failover, DoH) ============

    @Provides
    @Singleton
    @Named("main")
    public final OkHttpClient provideMainOkHttpClient(AuthInterceptor authInterceptor, TokenAuthenticator tokenAuthenticator,
            DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor,
            ClientIpHeaderInterceptor cloudflareInfoInterceptor, CdnFailoverInterceptor cdnFailoverInterceptor, IspBypassDns dohDns) {
        return clientBuilder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(cloudflareInfoInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(cdnFailoverInterceptor)
                .addInterceptor(loggingInterceptor)
                .authenticator(tokenAuthenticator)
                .dns(dohDns)
                .build();
    }

    @Provides
    @Singleton
    @Named("main")
    public final Retrofit provideMainRetrofit(@Named("main") OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        return buildRetrofit(baseUrlProvider.getBaseUrl(), client, gson);
    }

    @Provides
    @Singleton
    public final ApiService provideApiService(@Named("main") Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    public final ReportApi provideReportApi(@Named("main") Retrofit retrofit) {
        return retrofit.create(ReportApi.class);
    }

    @Provides
    @Singleton
    public final LiveTVApi provideLiveTVApiService(@Named("main") Retrofit retrofit) {
        return retrofit.create(LiveTVApi.class);
    }

    @Provides
    @Singleton
    public final UserVersionApi provideUserVersionApi(@Named("main") Retrofit retrofit) {
        return retrofit.create(UserVersionApi.class);
    }

    @Provides
    @Singleton
    public final RadioApi provideRadioApi(@Named("main") Retrofit retrofit) {
        return retrofit.create(RadioApi.class);
    }

    @Provides
    @Singleton
    public final LiveTVRepository provideLiveTVRepository(LiveTVApi liveTvApi) {
        return new LiveTVRepository(liveTvApi);
    }

    @Provides
    @Singleton
    public final IpAddressProvider provideUserStatusManager(@ApplicationContext Context context, Lazy<ReportApi> userStatusApi,
            SettingsStore secureStorage, DeviceInfoCollector deviceInfoCollector) {
        return new IpAddressProvider(context, userStatusApi, secureStorage, deviceInfoCollector);
    }

    @Provides
    @Singleton
    public final StreamRepository provideStartupRequestManager(@ApplicationContext Context context, ContentRepository homeRepository,
            SportsRepository liveEventsRepository, ApiService apiService, SettingsStore secureStorage) {
        return new StreamRepository(context, homeRepository, liveEventsRepository, apiService, secureStorage);
    }

    // ============ Notifications and background config (main client, own Retrofits) ============

    @Provides
    @Singleton
    @Named("notification")
    public final Retrofit provideNotificationRetrofit(@Named("main") OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        return buildRetrofit(baseUrlProvider.getBaseUrl(), client, gson);
    }

    @Provides
    @Singleton
    public final NotificationApi provideNotificationApi(@Named("notification") Retrofit retrofit) {
        return retrofit.create(NotificationApi.class);
    }

    @Provides
    @Singleton
    public final NotificationRepository provideNotificationRepository(NotificationApi notificationApi, @ApplicationContext Context context) {
        return new NotificationRepository(notificationApi, context);
    }

    @Provides
    @Singleton
    @Named("background_config")
    public final Retrofit provideBackgroundConfigRetrofit(@Named("main") OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        return buildRetrofit(baseUrlProvider.getBaseUrl(), client, gson);
    }

    @Provides
    @Singleton
    public final BackgroundConfigApi provideBackgroundConfigApi(@Named("background_config") Retrofit retrofit) {
        return retrofit.create(BackgroundConfigApi.class);
    }

    // ============ Live events (auth client) ============

    @Provides
    @Singleton
    @Named("auth")
    public final OkHttpClient provideAuthOkHttpClient(DeviceInfoInterceptor userAgentInterceptor, AuthInterceptor authInterceptor,
            TokenAuthenticator tokenAuthenticator, HttpLoggingInterceptor loggingInterceptor, ClientIpHeaderInterceptor cloudflareInfoInterceptor,
            CdnFailoverInterceptor cdnFailoverInterceptor, IspBypassDns dohDns) {
        return clientBuilder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(cloudflareInfoInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(cdnFailoverInterceptor)
                .addInterceptor(loggingInterceptor)
                .authenticator(tokenAuthenticator)
                .dns(dohDns)
                .build();
    }

    @Provides
    @Singleton
    @Named("live_events")
    public final Retrofit provideLiveEventsRetrofit(@Named("auth") OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        return buildRetrofit(baseUrlProvider.getBaseUrl(), client, gson);
    }

    @Provides
    @Singleton
    public final StreamService provideLiveEventsApiService(@Named("live_events") Retrofit retrofit) {
        return retrofit.create(StreamService.class);
    }

    @Provides
    @Singleton
    public final SportsRepository provideLiveEventsRepository(StreamService liveEventsApi) {
        return new SportsRepository(liveEventsApi);
    }

    // ============ VOD (no auth, no token refresh, no CDN failover) ============

    @Provides
    @Singleton
    @Named("vod")
    public final OkHttpClient provideVodOkHttpClient(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor,
            ClientIpHeaderInterceptor cloudflareInfoInterceptor, IspBypassDns dohDns) {
        return clientBuilder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(cloudflareInfoInterceptor)
                .addInterceptor(loggingInterceptor)
                .dns(dohDns)
                .build();
    }

    /**
     * The CDN config's vod_base_url; the encrypted AppConfig value only when the config has none.
     */
    @Provides
    @Singleton
    @Named("vod")
    public final Retrofit provideVodRetrofit(@Named("vod") OkHttpClient client, Gson gson, CdnConfigRepository cdnNodesConfigManager) {
        String vodBaseUrl = cdnNodesConfigManager.getVodBaseUrl();
        if (vodBaseUrl == null) {
            vodBaseUrl = AppConfig.get("VOD_BASE_URL");
        }
        return buildRetrofit(vodBaseUrl, client, gson);
    }

    @Provides
    @Singleton
    public final VodApi provideVodApi(@Named("vod") Retrofit retrofit) {
        return retrofit.create(VodApi.class);
    }

    @Provides
    @Singleton
    public final VodCategoryApi provideVodCategoryApi(@Named("vod") Retrofit retrofit) {
        return retrofit.create(VodCategoryApi.class);
    }

    /**
     * Same client and base URL as the VOD Retrofit: the CDN config's vod_base_url; the encrypted
     * AppConfig value only when the config has none.
     */
    @Provides
    @Singleton
    @Named("latest_vod")
    public final Retrofit provideLatestVodRetrofit(@Named("vod") OkHttpClient client, Gson gson, CdnConfigRepository cdnNodesConfigManager) {
        String vodBaseUrl = cdnNodesConfigManager.getVodBaseUrl();
        if (vodBaseUrl == null) {
            vodBaseUrl = AppConfig.get("VOD_BASE_URL");
        }
        return buildRetrofit(vodBaseUrl, client, gson);
    }

    @Provides
    @Singleton
    public final LatestVodApi provideLatestVodApi(@Named("latest_vod") Retrofit retrofit) {
        return retrofit.create(LatestVodApi.class);
    }

    // ============ Music (user-agent and logging only) ============

    @Provides
    @Singleton
    @Named("music")
    public final OkHttpClient provideMusicOkHttpClient(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return clientBuilder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * The CDN config's music_base_url; the encrypted AppConfig value only when the config has none.
     */
    @Provides
    @Singleton
    @Named("music")
    public final Retrofit provideMusicRetrofit(@Named("music") OkHttpClient client, Gson gson, CdnConfigRepository cdnNodesConfigManager) {
        String musicBaseUrl = cdnNodesConfigManager.getMusicBaseUrl();
        if (musicBaseUrl == null) {
            musicBaseUrl = AppConfig.get("MUSIC_API_URL");
        }
        return buildRetrofit(musicBaseUrl, client, gson);
    }

    @Provides
    @Singleton
    public final MusicApi provideMusicApiService(@Named("music") Retrofit retrofit) {
        return retrofit.create(MusicApi.class);
    }

    @Provides
    @Singleton
    public final AlbumArtistRepository provideMusicRepository(MusicApi musicApi) {
        return new AlbumArtistRepository(musicApi);
    }

    // ============ Notice (own client, no auth) ============

    @Provides
    @Singleton
    public final LatestVodApi2 provideNoticeApiService(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor,
            ClientIpHeaderInterceptor cloudflareInfoInterceptor, CdnFailoverInterceptor cdnFailoverInterceptor, IspBypassDns dohDns, Gson gson,
            BaseUrlProvider baseUrlProvider) {
        OkHttpClient client = clientBuilder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(cloudflareInfoInterceptor)
                .addInterceptor(cdnFailoverInterceptor)
                .addInterceptor(loggingInterceptor)
                .dns(dohDns)
                .build();
        return buildRetrofit(baseUrlProvider.getBaseUrl(), client, gson).create(LatestVodApi2.class);
    }

    @Provides
    @Singleton
    public final NoticeRepository provideNoticeRepository(LatestVodApi2 noticeApi, SettingsStore secureStorage) {
        return new NoticeRepository(noticeApi, secureStorage);
    }

    // ============ Version check (CDN failover and DoH, no auth) ============

    @Provides
    @Singleton
    @Named("version_check")
    public final OkHttpClient provideVersionCheckOkHttpClient(DeviceInfoInterceptor userAgentInterceptor, HttpLoggingInterceptor loggingInterceptor,
            ClientIpHeaderInterceptor cloudflareInfoInterceptor, CdnFailoverInterceptor cdnFailoverInterceptor, IspBypassDns dohDns) {
        return clientBuilder()
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(cloudflareInfoInterceptor)
                .addInterceptor(cdnFailoverInterceptor)
                .addInterceptor(loggingInterceptor)
                .dns(dohDns)
                .build();
    }

    @Provides
    @Singleton
    @Named("version_check")
    public final Retrofit provideVersionCheckRetrofit(@Named("version_check") OkHttpClient client, Gson gson, BaseUrlProvider baseUrlProvider) {
        return buildRetrofit(baseUrlProvider.getBaseUrl(), client, gson);
    }

    @Provides
    @Singleton
    public final CvkApi provideVersionCheckApi(@Named("version_check") Retrofit retrofit) {
        return retrofit.create(CvkApi.class);
    }

    @Provides
    @Singleton
    public final UpdateChecker provideVersionCheckManager(@ApplicationContext Context context, CvkApi versionCheckApi) {
        return new UpdateChecker(context, versionCheckApi);
    }
}
