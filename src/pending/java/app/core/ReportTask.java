package app.core;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class ReportTask implements Function0 {
    public final byte variant;
    public final ApiClient handler;

    public ReportTask(ApiClient apiClient, byte b2) {
        this.variant = b2;
        this.handler = apiClient;
    }

    @Override
    public final Object invoke() {
        // variant is fixed at construction, so an instance always performs the same action.
        byte b2 = this.variant;
        // Every branch returns the Unit value; the caller gets no result from the action.
        Unit unitValue = Unit.INSTANCE;
        ApiClient apiClient = this.handler;
        // Each variant maps to one navigation action; unknown variants fall back to goBack, like
        // 2, 4 and 6.
        switch (b2) {
            case 0:
                apiClient.open("music_search", new SessionConfigurer((byte) 18));
                return unitValue;
            case 1:
                apiClient.open("music", new SessionConfigurer((byte) 5));
                return unitValue;
            case 2:
                apiClient.goBack();
                return unitValue;
            case 3:
                apiClient.open("music", new SessionConfigurer((byte) 19));
                return unitValue;
            case 4:
                apiClient.goBack();
                return unitValue;
            case 5:
                apiClient.open("music", new SessionConfigurer((byte) 3));
                return unitValue;
            case 6:
                apiClient.goBack();
                return unitValue;
            case 7:
                apiClient.open("music_search", new SessionConfigurer((byte) 28));
                return unitValue;
            case 8:
                apiClient.open("music", new SessionConfigurer((byte) 29));
                return unitValue;
            case 9:
                ApiClient.openRoute(apiClient, "supported_encoders");
                return unitValue;
            case 10:
                ApiClient.openRoute(apiClient, "music");
                return unitValue;
            case 11:
                ApiClient.openRoute(apiClient, "music");
                // Opens music before all_artists; swapping the two calls changes which route is
                // opened last.
                ApiClient.openRoute(apiClient, "all_artists");
                return unitValue;
            case 12:
                ApiClient.openRoute(apiClient, "music");
                // Same order as the artist case: music first, then all_albums.
                ApiClient.openRoute(apiClient, "all_albums");
                return unitValue;
            case 13:
                ApiClient.openRoute(apiClient, "vod_grid");
                return unitValue;
            case 14:
                ApiClient.openRoute(apiClient, "drm_info");
                return unitValue;
            default:
                apiClient.goBack();
                return unitValue;
        }
    }
}
