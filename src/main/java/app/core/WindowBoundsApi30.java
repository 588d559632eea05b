package app.core;

import android.app.Activity;
import android.graphics.Rect;
import android.view.WindowManager;

import cv.tvplus.MainActivity;

/**
 * API 30 and above: the bounds come straight from the WindowManager's window metrics
 * (androidx.window BoundsHelperApi30Impl).
 */
public final class WindowBoundsApi30 implements BoundsCalculator {
    public static final WindowBoundsApi30 STANDARD = new WindowBoundsApi30();

    @Override
    public Rect getWindowBounds(Activity activity) {
        return activity.getWindowManager().getCurrentWindowMetrics().getBounds();
    }

    @Override
    public Rect getScreenBounds(MainActivity activity) {
        return ((WindowManager) activity.getSystemService(WindowManager.class)).getMaximumWindowMetrics().getBounds();
    }
}
