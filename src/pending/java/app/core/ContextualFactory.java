package app.core;

import android.app.Activity;
import android.content.Context;

import cv.tvplus.MainActivity;
import androidx.window.layout.WindowInfoTracker;

/**
 * Each method builds a WindowInfoTracker for its host and navigation arguments.
 */
public interface ContextualFactory {
    WindowInfoTracker createForActivity(Activity activity, NavigationArgs timerList);

    WindowInfoTracker createForContext(Context context, NavigationArgs timerList);

    WindowInfoTracker createForMainActivity(MainActivity mainActivity, NavigationArgs args);
}
