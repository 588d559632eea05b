/*
 * Runs one fixed navigation action on a NavHostController when invoked as a no-argument function,
 * and always returns Unit. A variant byte picks the action. Each variant either navigates to a
 * route name or pops the back stack. Some navigations pass a SessionConfigurer, built from its own
 * byte, as a second argument. Variants 11 and 12 open "music" and then a page on top of it.
 */
package app.core;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
public final class ReportTask implements Function0 {
    /**
     * Picks the case in invoke. Values 0 to 14 have their own case, and any other value pops the
     * back stack.
     */
    public final byte variant;
    public final NavHostController handler;

    public ReportTask(NavHostController apiClient, byte b2) {
        this.variant = b2;
        this.handler = apiClient;
    }

    @Override
    public final Object invoke() {
        byte b2 = this.variant;
        Unit unitValue = Unit.INSTANCE;
        NavHostController apiClient = this.handler;
        switch (b2) {
            case 0:
                // The "music_search" and "music" cases differ only in the byte given to
                // SessionConfigurer. For example, variant 0 opens "music_search" with 18, while
                // variant 7 opens the same route with 28.
                apiClient.navigate("music_search", new SessionConfigurer((byte) 18));
                return unitValue;
            case 1:
                apiClient.navigate("music", new SessionConfigurer((byte) 5));
                return unitValue;
            case 2:
                // Variants 2, 4 and 6 and the default branch all do the same pop.
                apiClient.popBackStack();
                return unitValue;
            case 3:
                apiClient.navigate("music", new SessionConfigurer((byte) 19));
                return unitValue;
            case 4:
                apiClient.popBackStack();
                return unitValue;
            case 5:
                apiClient.navigate("music", new SessionConfigurer((byte) 3));
                return unitValue;
            case 6:
                apiClient.popBackStack();
                return unitValue;
            case 7:
                apiClient.navigate("music_search", new SessionConfigurer((byte) 28));
                return unitValue;
            case 8:
                apiClient.navigate("music", new SessionConfigurer((byte) 29));
                return unitValue;
            case 9:
                apiClient.navigate("supported_encoders");
                return unitValue;
            case 10:
                apiClient.navigate("music");
                return unitValue;
            case 11:
                apiClient.navigate("music");
                // Navigating to "music" first leaves it under "all_artists" on the back stack, so
                // going back from the artists page lands on music.
                apiClient.navigate("all_artists");
                return unitValue;
            case 12:
                apiClient.navigate("music");
                apiClient.navigate("all_albums");
                return unitValue;
            case 13:
                apiClient.navigate("vod_grid");
                return unitValue;
            case 14:
                apiClient.navigate("drm_info");
                return unitValue;
            default:
                apiClient.popBackStack();
                return unitValue;
        }
    }
}
