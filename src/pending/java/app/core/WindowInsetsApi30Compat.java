package app.core;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsApi30Compat extends BaseWindowInsetsCompat {
  /**
   * Shared wrapper around the platform's already-consumed insets, built with a null second
   * argument.
   */
  public static final InsetsImpl CONSUMED =
      InsetsImpl.wrap(WindowInsets.CONSUMED, null);

  public WindowInsetsApi30Compat(
      InsetsImpl compat,
      WindowInsetsApi30Compat other) {
    super(compat, other);
  }

  public WindowInsetsApi30Compat(
      InsetsImpl compat, WindowInsets weInsets) {
    super(compat, weInsets);
  }

  @Override
  public void setRootView(View view) {
    // Intentionally does nothing.
  }

  @Override
  public Insets2 getInsets(int typeMask) {
    return Insets2.wrap(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
  }

  @Override
  public boolean isVisible(int typeMask) {
    return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
  }

  @Override
  public Insets2 getInsetsIgnoringVisibility(int typeMask) {
    return Insets2.wrap(
        platformInsets.getInsetsIgnoringVisibility(InsetsTypeMapper.toPlatformType(typeMask)));
  }
}
