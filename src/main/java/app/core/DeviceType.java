/*
 * Classifies the running Android device as one of the labels in deviceTypes. It reads the UI mode
 * type and system features and checks them in a fixed priority order: watch, automotive, tv, xr,
 * desktop, foldable. Only when none of these match does it fall back to screen width and
 * telephony. The first match wins, so a watch that also reports telephony still returns "watch".
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DeviceType {
    /**
     * Every label getDeviceType can return; the method itself never reads this list.
     */
    public static final List deviceTypes = CollectionsKt.listOf(new String[]{"phone", "tablet", "foldable", "desktop", "tv", "watch", "automotive", "xr", "unknown"});

    public static String getDeviceType(Context context) {
        // Fails fast with a NullPointerException when the context is null.
        context.getClass();
        PackageManager pm = context.getPackageManager();
        Configuration config = context.getResources().getConfiguration();
        // Masking with 0xF drops the night-mode bits and keeps only the UI mode type. Per
        // Configuration, 6 is watch, 4 is television and 7 is VR headset.
        int uiMode = config.uiMode & 0xF;
        if (uiMode == 6 || pm.hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (pm.hasSystemFeature("android.hardware.type.automotive")) {
            return "automotive";
        }
        if (uiMode == 4
                || pm.hasSystemFeature("android.software.leanback")
                || pm.hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (uiMode == 7
                || pm.hasSystemFeature("android.software.xr.api.openxr")
                || pm.hasSystemFeature("android.software.xr.api.spatial")
                || pm.hasSystemFeature("android.software.xr.immersive")
                || pm.hasSystemFeature("android.hardware.vr.headtracking")) {
            return "xr";
        }
        // Chrome OS ARC features are counted as desktop too.
        if (pm.hasSystemFeature("android.hardware.type.pc")
                || pm.hasSystemFeature("org.chromium.arc")
                || pm.hasSystemFeature("org.chromium.arc.device_management")) {
            return "desktop";
        }
        // A hinge sensor is checked before width, so a foldable is reported as "foldable" whatever
        // its width.
        if (pm.hasSystemFeature("android.hardware.sensor.hinge_angle")) {
            return "foldable";
        }
        int smallestWidth = config.smallestScreenWidthDp;
        // A smallest width of at least 600dp means tablet, e.g. 720 gives "tablet" and 411 gives
        // "phone". A width of 0 (undefined) gives "phone" only if telephony is present, else
        // "unknown".
        return smallestWidth >= 600
                ? "tablet"
                : (smallestWidth > 0 || pm.hasSystemFeature("android.hardware.telephony"))
                        ? "phone"
                        : "unknown";
    }
}
