/*
 * Chooses, based on the running API level, which helper builds WindowMetrics for an activity. It
 * passes along a NavigationArgs value that is picked once at construction.
 */
package app.core;

import android.app.Activity;
import android.os.Build;

import androidx.window.layout.WindowMetrics;

import kotlin.collections.CollectionsKt;

import lanteMex.GqGfZK537OBjqBEUxH;

public final class WindowInfoTrackerProvider implements WindowInfoTrackerFactory {
    public final NavigationArgs navArgs;

    public WindowInfoTrackerProvider() {
        // Uses an API 34 threshold that is separate from the 30 and 34 thresholds used in
        // trackerFor.
        this.navArgs = Build.VERSION.SDK_INT >= 34 ? GqGfZK537OBjqBEUxH.INSTANCE : WindowHelper.VARIANT_10;
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    public WindowMetrics trackerFor(Activity activity) {
        // A null activity throws NullPointerException here, before any helper is called.
        activity.getClass();
        int sdk = Build.VERSION.SDK_INT;
        // Picks the implementation matching the running API level.
        return (sdk >= 34
                ? GqGfZK537OBjqBEUxH.LEGACY
                : sdk >= 30
                        ? GqGfZK537OBjqBEUxH.INSTANCE
                        : WindowHelper.VARIANT_21)
                .createForActivity(activity, navArgs);
    }
}
