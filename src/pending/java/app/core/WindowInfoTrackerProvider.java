package app.core;

import android.app.Activity;
import android.os.Build;

import kotlin.collections.CollectionsKt;

/**
 * Chooses the tracker for the running API level when asked; the navigation arguments are fixed
 * once, in the constructor.
 */
public final class WindowInfoTrackerProvider implements WindowInfoTrackerFactory {
    public final NavigationArgs navArgs;

    public WindowInfoTrackerProvider() {
        // API 34 and above uses the Api34 defaults; anything lower uses VARIANT_10.
        this.navArgs = Build.VERSION.SDK_INT >= 34 ? Api34WindowMetricsProvider.DEFAULT_ARGS : WindowHelper.VARIANT_10;
        CollectionsKt.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }

    public WindowInfoSnapshot trackerFor(Activity activity) {
        // Fails with NullPointerException on a null activity before anything is created.
        activity.getClass();
        int sdk = Build.VERSION.SDK_INT;
        // Picks the implementation matching the running API level.
        return (sdk >= 34
                ? Api34WindowMetricsProvider.LEGACY
                : sdk >= 30
                        ? Api30WindowMetricsProvider.INSTANCE
                        : WindowHelper.VARIANT_21)
                .createForActivity(activity, navArgs);
    }
}
