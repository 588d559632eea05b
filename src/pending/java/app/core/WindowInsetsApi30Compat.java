/*
 * Answers compat inset queries by mapping each compat type mask through InsetsTypeMapper, asking
 * the wrapped platform insets in mPlatformInsets, and converting any Insets result back to the
 * compat type.
 */
package app.core;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30Compat extends WindowInsetsCompat.Impl29 {
  /**
   * Shared wrapper around the platform's already-consumed insets, built with a null second
   * argument.
   */
  public static final WindowInsetsCompat CONSUMED =
      WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.CONSUMED, null);

  public WindowInsetsApi30Compat(
      WindowInsetsCompat compat,
      WindowInsetsApi30Compat other) {
    super(compat, other);
  }

  public WindowInsetsApi30Compat(
      WindowInsetsCompat compat, WindowInsets weInsets) {
    super(compat, weInsets);
  }

  /**
   * No root view is stored, because every query below reads only mPlatformInsets.
   */
  @Override
  public void setRootView(View view) {
    // Intentionally does nothing.
  }

  @Override
  public Insets getInsets(int typeMask) {
    // The mask is mapped first because the platform getInsets takes its own type bits, not the
    // compat ones.
    return Insets.toCompatInsets(mPlatformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
  }

  @Override
  public boolean isVisible(int typeMask) {
    return mPlatformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
  }

  @Override
  public Insets getInsetsIgnoringVisibility(int typeMask) {
    return Insets.toCompatInsets(
        mPlatformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
  }
}
