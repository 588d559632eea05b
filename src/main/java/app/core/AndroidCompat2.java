/*
 * Static pass-through helpers for Android platform calls: two cast an Object to a MediaRouter2
 * callback type, one fetches historical process exit reasons, one forwards a timeout and
 * authentication type to a KeyGenParameterSpec builder, and noop does nothing.
 */
package app.core;

import android.app.ActivityManager;
import android.media.MediaRouter2;
import android.security.keystore.KeyGenParameterSpec;

import java.util.List;

public abstract class AndroidCompat2 {
    public static void noop() {
    }

    public static MediaRouter2.ControllerCallback asControllerCallback(Object obj) {
        // A null argument passes through, and an object of another type throws ClassCastException.
        return (MediaRouter2.ControllerCallback) obj;
    }

    public static List getHistoricalExitReasons(ActivityManager activityManager) {
        // A null package name, pid 0 and maxNum 0 ask for the caller's records across every pid,
        // with no cap on the count.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void setUserAuthParams(KeyGenParameterSpec.Builder builder, int timeout, int type) {
        builder.setUserAuthenticationParameters(timeout, type);
    }

    public static MediaRouter2.RouteCallback asRouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }
}
