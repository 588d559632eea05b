/*
 * A default wrapper around an androidx WindowInsetsCompat. Its getters report no insets
 * (Insets.NONE), empty rect lists, no cutout, visible and not consumed, and its setters and view
 * hooks do nothing. The instance given to the constructor is returned by getImpl, getWrappedImpl
 * and getComputedImpl. getSystemInsets, getMandatorySystemGestureInsets and getSystemWindowInsets
 * all go through getSystemGestureInsets, and equals and hashCode use the same five getters, so
 * overriding one of these changes every method that depends on it.
 */
package app.core;

import androidx.core.graphics.Insets;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsCompat {
   /**
    * Built once when the class loads: it picks a builder by API level (36, 35, 34, 31, 30, 29, or
    * else the base builder) and unwraps its result through the impl chain. inset returns this
    * shared instance for any amounts.
    */
   public static final androidx.core.view.WindowInsetsCompat CONSUMED = (Build.VERSION.SDK_INT >= 36 ? new ImplApi36() : Build.VERSION.SDK_INT >= 35 ? new SliderHandler() : Build.VERSION.SDK_INT >= 34 ? new androidx.core.view.WindowInsetsCompat.BuilderImpl34() : Build.VERSION.SDK_INT >= 31 ? new androidx.core.view.WindowInsetsCompat.BuilderImpl31() : Build.VERSION.SDK_INT >= 30 ? new EventTagWriter() : Build.VERSION.SDK_INT >= 29 ? new androidx.core.view.WindowInsetsCompat.BuilderImpl29() : new androidx.core.view.WindowInsetsCompat.BuilderImpl20()).getImpl().impl.getWrappedImpl().impl.getImpl().impl.getComputedImpl();
   public final androidx.core.view.WindowInsetsCompat impl;

   public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat impl) {
      this.impl = impl;
   }

   public void bindView(View view) {
   }

   public androidx.core.view.WindowInsetsCompat getComputedImpl() {
      return this.impl;
   }

   public androidx.core.view.WindowInsetsCompat inset(int left, int top, int right, int bottom) {
      return CONSUMED;
   }

   public List<Rect> getBoundingRects(int typeMask) {
      return Collections.emptyList();
   }

   public androidx.core.view.WindowInsetsCompat getWrappedImpl() {
      return this.impl;
   }

   public void setCallback(InsetsCallback callback) {
   }

   public DisplayCutoutCompat getDisplayCutout() {
      return null;
   }

   public List<Rect> getCutoutRects(int typeMask) {
      return Collections.emptyList();
   }

   public void setVisibility(int visibility) {
   }

   /**
    * For a mask with the IME bit, it logs a warning and returns null, so callers must handle null;
    * any other mask gives Insets.NONE.
    */
   public Insets getMaxInsets(int typeMask) {
      // Bit 8 is the IME type
      if ((typeMask & 8) != 0) {
         CoroutineErrors.warn("Unable to query the maximum insets for IME");
         return null;
      } else {
         return Insets.NONE;
      }
   }

   public void onViewDetached(View view) {
   }

   public boolean isVisible(int typeMask) {
      return true;
   }

   public Insets getInsets(int typeMask) {
      return Insets.NONE;
   }

   public Insets getSystemInsets() {
      return this.getSystemGestureInsets();
   }

   public Insets getMandatorySystemGestureInsets() {
      return this.getSystemGestureInsets();
   }

   public void setInsets(androidx.core.view.WindowInsetsCompat insets) {
   }

   public void setStableInsets(Insets insets) {
   }

   public void setInsetsArray(Insets[] insets) {
   }

   public Insets getSystemWindowInsets() {
      return this.getSystemGestureInsets();
   }

   public void setTappableElementInsets(Insets insets) {
   }

   public void resetState() {
   }

   public void setBoundingRects(Rect[][] rects) {
   }

   public void setCutoutRects(Rect[][] rects) {
   }

   public androidx.core.view.WindowInsetsCompat getImpl() {
      return this.impl;
   }

   public void setImpl(androidx.core.view.WindowInsetsCompat insets) {
   }

   public Insets getSystemGestureInsets() {
      return Insets.NONE;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsCompat)) {
         return false;
      } else {
         WindowInsetsCompat that = (WindowInsetsCompat)other;
         return this.isRound() == that.isRound()
            && this.isConsumed() == that.isConsumed()
            && Objects.equals(this.getSystemGestureInsets(), that.getSystemGestureInsets())
            && Objects.equals(this.getStableInsets(), that.getStableInsets())
            && Objects.equals(this.getDisplayCutout(), that.getDisplayCutout());
      }
   }

   public boolean isRound() {
      return false;
   }

   public Insets getStableInsets() {
      return Insets.NONE;
   }

   public boolean isConsumed() {
      return false;
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.isRound(), this.isConsumed(), this.getSystemGestureInsets(), this.getStableInsets(), this.getDisplayCutout());
   }
}
