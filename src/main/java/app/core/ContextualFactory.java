package app.core;

import android.app.Activity;
import android.content.Context;

import cv.tvplus.MainActivity;
import androidx.window.layout.WindowMetrics;

/**
 * Each method builds the WindowMetrics for its host and navigation arguments.
 */
public interface ContextualFactory {
    WindowMetrics createForActivity(Activity activity, NavigationArgs timerList);

    WindowMetrics createForContext(Context context, NavigationArgs timerList);

    WindowMetrics createForMainActivity(MainActivity mainActivity, NavigationArgs args);
}
