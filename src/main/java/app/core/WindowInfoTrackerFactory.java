package app.core;

import android.app.Activity;

import androidx.window.layout.WindowMetrics;

/**
 * Gives the current window metrics of an activity (the project's form of androidx.window's
 * WindowMetricsCalculator).
 */
public interface WindowInfoTrackerFactory {
    WindowMetrics trackerFor(Activity activity);
}
