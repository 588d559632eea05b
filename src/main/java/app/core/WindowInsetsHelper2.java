/*
 * Static one-line wrappers over platform calls for window insets, insets animations and process
 * exits, each forwarding its arguments unchanged.
 */
package app.core;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class WindowInsetsHelper2 {
   public static final void noop() {
   }

   public static final void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
      builder.setInsets(typeMask, insets);
   }

   public static final WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
      return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
   }

   public static final WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
      return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
   }

   /**
    * Pid 0 matches any process of the package and a maximum of 1 caps the list at the newest exit
    * record, so the list holds at most one entry.
    */
   public static final List getProcessExitReasons(ActivityManager manager, String packageName) {
      return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
   }
}
