package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

/**
 * Holds every argument of one AppBarKt call so it can run later as a function of a composer and an
 * int.
 */
public final class TopAppBarLambda implements Function2 {
  public final byte kind;
  public final Function2 firstContent;
  public final Modifier modifier;
  public final Function2 secondContent;
  public final Function3 trailingContent;
  public final float height;
  public final WindowInsets windowInsets;
  public final TopAppBarColors colors;
  public final TopAppBarScrollBehavior scrollBehavior;
  public final int changedFlags;
  public final int defaultFlags;

  /**
   * b picks which of the two AppBarKt functions invoke calls.
   */
  public TopAppBarLambda(final Function2 firstContent, final Modifier modifier, final Function2 secondContent, final Function3 trailingContent,
                         final float height, final WindowInsets windowInsets, final TopAppBarColors topAppBarColors, final TopAppBarScrollBehavior topAppBarScrollBehavior,
                         final int changedFlags, final int defaultFlags, final byte b) {
    kind = b;
    this.firstContent = firstContent;
    this.modifier = modifier;
    this.secondContent = secondContent;
    this.trailingContent = trailingContent;
    this.height = height;
    this.windowInsets = windowInsets;
    colors = topAppBarColors;
    scrollBehavior = topAppBarScrollBehavior;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  /**
   * app must be a Composer and value an Integer, or a ClassCastException follows. Captured fields
   * pass through unchanged, with composer and int last.
   */
  @Override public final Object invoke(final Object app, final Object value) {
    switch (kind) {
      // Any kind other than 0 selects this call.
      default: {
        // Kind 1 is left out (README): R8-merged material3 AppBarKt restart lambda (TopAppBar-GHTll3U / CenterAlignedTopAppBar-GHTll3U, Dp-mangled, not callable from Java); nothing builds kind 1.
        /* final Composer composer = (Composer) app;
        final int el = (Integer) value;
        return AppBarKt.SBuWJ6hkhjgiyaRKjM(firstContent, modifier, secondContent, trailingContent, height, windowInsets, colors, scrollBehavior, changedFlags, defaultFlags, composer, el); */
        return null;
      }
      case 0: {
        // Kind 0 is left out (README): R8-merged material3 AppBarKt restart lambda (TopAppBar-GHTll3U / CenterAlignedTopAppBar-GHTll3U, Dp-mangled, not callable from Java); nothing builds kind 0.
        /* final Composer composer = (Composer) app;
        final int el = (Integer) value;
        return AppBarKt.Cyz5IDHBQcIsEZ3bQy(firstContent, modifier, secondContent, trailingContent, height, windowInsets, colors, scrollBehavior, changedFlags, defaultFlags, composer, el); */
        return null;
      }
    }
  }
}
