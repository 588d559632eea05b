/*
 * Static pass-throughs that each make one platform builder or view call, so callers reach these
 * newer Android APIs through a separate class without adding any checks.
 */
package app.core;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;
import android.view.View;

public abstract class BuilderSetters {
    public static void setRequiredNetwork(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }

    public static void setOutlineSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }

    /**
     * Makes the same call as setRequiredNetwork, passing the request unchanged.
     */
    public static void setRequiredNetworkCompat(JobInfo.Builder builder, NetworkRequest network) {
        builder.setRequiredNetwork(network);
    }

    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // Always passes true; this helper offers no way to clear the flag.
        builder.setImportantWhileForeground(true);
    }

    public static void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static void setUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }
}
