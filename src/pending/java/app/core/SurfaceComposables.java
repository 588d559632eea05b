/*
 * Draws a surface whose container color is the current color scheme's surface color. It first
 * reads the scheme from a composition local and picks a content color that pairs with that
 * container color. If no pair is found, it falls back to the content color already provided. It
 * then provides that content color and the inherited tonal elevation to a remembered composable
 * lambda, which receives the colors, modifier, shape, theme specs and content. Each trace start
 * and end call runs only while tracing is in progress, and each start is paired with an end.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

public abstract class SurfaceComposables {
   public static final void surface(Modifier modifier, Shape shape, Function3 content, Composer composer) {
      // With elevation fixed at 0, the elevation passed down equals the inherited one, so 4dp
      // stays 4dp.
      float elevation = 0.0F;
      SurfaceBorderSpec defaultColors = ThemeColors.colorSource;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1726685380, 6, -1, "androidx.tv.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:82)");
      }

      ProvidableCompositionLocal localColorScheme = AppColors.LocalRenderConfig;
      // consume returns the value from the nearest enclosing provider of this local.
      ColorScheme2 colorScheme = (ColorScheme2)composer.consume(localColorScheme);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      long containerColor = colorScheme.surface();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1222667572, 0, -1, "androidx.tv.material3.contentColorFor (ColorScheme.kt:503)");
      }

      // Must stay paired with endReplaceGroup below, so that the composer's group stack stays
      // balanced.
      composer.startReplaceGroup(1837505952);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1726685380, 6, -1, "androidx.tv.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:82)");
      }

      ColorScheme2 it = (ColorScheme2)composer.consume(localColorScheme);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // Pick the content color paired with the container color in the scheme
      long contentColor;
      // Roles are compared by their packed color values in this order, so an earlier role with the
      // same value wins. For example, if background equals surface, onBackground is used rather
      // than onSurface.
      if (containerColor == it.primary()) {
         contentColor = it.onPrimary();
      } else if (containerColor == (it.secondary())) {
         contentColor = it.onSecondary();
      } else if (containerColor == (it.tertiary())) {
         contentColor = it.onTertiary();
      } else if (containerColor == (it.background())) {
         contentColor = it.onBackground();
      } else if (containerColor == (it.error())) {
         contentColor = it.onError();
      } else if (containerColor == it.surface()) {
         contentColor = it.onSurface();
      } else if (containerColor == (it.surfaceVariant())) {
         contentColor = it.onSurfaceVariant();
      } else if (containerColor == (it.errorContainer())) {
         contentColor = it.onErrorContainer();
      } else if (containerColor == (it.primaryContainer())) {
         contentColor = it.onPrimaryContainer();
      } else if (containerColor == (it.secondaryContainer())) {
         contentColor = it.onSecondaryContainer();
      } else if (containerColor == (it.tertiaryContainer())) {
         contentColor = it.onTertiaryContainer();
      } else if (containerColor == (it.inverseSurface())) {
         contentColor = it.inverseOnSurface();
      } else {
         contentColor = ComposeValuesKt.getColorUnspecified();
      }

      // 16L is the unspecified color
      if (contentColor == 16L) {
         // Falls back to the content color provided by an enclosing surface.
         contentColor = ComposeValuesKt.colorBits((Color) composer.consume(GridLocals.LocalGridFocusState));
      }

      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-642120114, 384, -1, "androidx.tv.material3.SurfaceDefaults.colors (SurfaceDefaults.kt:46)");
      }

      // Holds the chosen container and content colors for the drawing lambda.
      SurfaceColors colors = new SurfaceColors(containerColor, contentColor, (kotlin.jvm.internal.DefaultConstructorMarker) null);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      SurfaceBorderSpec colorSource = ThemeColors.colorSource;
      SurfaceGlowSpec shapeSource = ThemeColors.shapeSource;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-229529201, 1573254, -1, "androidx.tv.material3.Surface (Surface.kt:64)");
      }

      ProvidedValue[] values = new ProvidedValue[2];
      ProvidableCompositionLocal localElevation = SurfaceElevation.LocalTonalElevation;
      // Adds this surface's elevation to the inherited tonal elevation, so nested surfaces
      // accumulate it.
      float totalElevation = (((Dp)composer.consume(localElevation)).getValue() + elevation);
      // Provides the chosen content color to the content, where a nested surface with no matching
      // pair reads it as its fallback.
      values[0] = GridLocals.LocalGridFocusState.provides(ComposeValuesKt.boxColor(contentColor));
      values[1] = localElevation.provides(ComposeValuesKt.boxDp(totalElevation));
      // rememberComposableLambda keeps one lambda instance across recompositions, and the provider
      // makes both locals visible only inside the content.
      CompositionLocalKt.CompositionLocalProvider(values, ComposableLambdaKt.rememberComposableLambda(2067745999, true, new ComposeLambda7(colors, modifier, shape, shapeSource, colorSource, content, (byte)0), composer, 54), composer, ProvidedValue.$stable | 48);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }
}
