/*
 * Thin wrappers over Android window-insets and ActivityManager calls that fix some arguments, so
 * callers pass only the controller and the values that vary. Every method except the cast makes
 * exactly one platform call and returns its result, if it has one.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.CancellationSignal;
import android.view.WindowInsetsAnimationControlListener;
import android.view.WindowInsetsAnimationController;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class InsetsHelper {
    public static void setLightSystemBars(WindowInsetsController controller, int types) {
        // setSystemBarsAppearance takes the values first and the mask second. Only bits inside the
        // fixed mask change, and they take whatever types holds there.
        controller.setSystemBarsAppearance(types, 8);
    }

    public static WindowInsetsAnimationControlListener castToInsetsListener(Object obj) {
        return (WindowInsetsAnimationControlListener) obj;
    }

    public static void setTransientBarBehavior(WindowInsetsController controller) {
        controller.setSystemBarsBehavior(2);
    }

    public static void applyInsetsAndAlpha(WindowInsetsAnimationController controller, Insets insets) {
        controller.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }

    public static void setNavigationBarAppearance(WindowInsetsController controller, int types) {
        controller.setSystemBarsAppearance(types, 16);
    }

    public static List getProcessExitReasons(ActivityManager manager, String packageName) {
        // The last argument caps the result, so the list holds at most one exit record.
        return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int types) {
        // Passing 0 as the appearance with types as the mask clears every bit named in types and
        // leaves the others alone.
        controller.setSystemBarsAppearance(0, types);
    }

    public static void controlInsetsAnimation(WindowInsetsController controller, int types, CancellationSignal signal, WindowInsetsAnimationControlListener listener) {
        // No interpolator is passed, and the signal lets the caller cancel the request.
        controller.controlWindowInsetsAnimation(types, -1L, null, signal, listener);
    }
}
