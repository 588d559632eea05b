package app.core;

import android.app.Activity;
import android.graphics.Rect;

import cv.tvplus.MainActivity;

/**
 * Window bounds in pixels for the running API level (the project's form of androidx.window's
 * BoundsHelper): the current window's bounds and the largest bounds the window can take.
 */
public interface BoundsCalculator {
    Rect getWindowBounds(Activity activity);

    Rect getScreenBounds(MainActivity activity);
}
