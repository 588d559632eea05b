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

public abstract class SurfaceComposables {
   /**
    * Elevation is fixed at 0, so this surface adds no tonal elevation to what it inherits.
    */
   public static final void surface(Modifier modifier, Shape shape, ComposableContentFunction content, Composer composer) {
      float elevation = Dp.constructor_impl(0.0F);
      ColorSource defaultColors = ThemeColors.colorSource;
      // Every traceEventStart needs its matching traceEventEnd, or the trace nesting breaks.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1726685380, 6, -1, "androidx.tv.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:82)");
      }

      ProvidableCompositionLocal localColorScheme = AppColors.LocalRenderConfig;
      ColorScheme2 colorScheme = (ColorScheme2)composer.consume(localColorScheme);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // The container color is always the scheme's surface color, so the lookup below usually ends
      // at onSurface. An earlier branch wins if its role has the same color.
      long containerColor = colorScheme.surface();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1222667572, 0, -1, "androidx.tv.material3.contentColorFor (ColorScheme.kt:503)");
      }

      // This replace group must close at endReplaceGroup before any other group starts.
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
      if (Color.equals_impl0(containerColor, it.primary())) {
         contentColor = ((Color)it.onPrimary.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.secondary.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onSecondary.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.tertiary.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onTertiary.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.background.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onBackground.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.error.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onError.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, it.surface())) {
         contentColor = ((Color)it.onSurface.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.surfaceVariant.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onSurfaceVariant.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.errorContainer.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onErrorContainer.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.primaryContainer.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onPrimaryContainer.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.secondaryContainer.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onSecondaryContainer.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.tertiaryContainer.getValue()).unbox_impl())) {
         contentColor = ((Color)it.onTertiaryContainer.getValue()).unbox_impl();
      } else if (Color.equals_impl0(containerColor, ((Color)it.inverseSurface.getValue()).unbox_impl())) {
         contentColor = ((Color)it.inverseOnSurface.getValue()).unbox_impl();
      } else {
         contentColor = Color.Companion.getUnspecified_0d7_KjU();
      }

      // 16L is the unspecified color
      if (contentColor == 16L) {
         // If no role pairs with the container color, the value already provided for this local by
         // the enclosing composition is used.
         contentColor = ((Color)composer.consume(GridLocals.LocalGridFocusState)).unbox_impl();
      }

      composer.endReplaceGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-642120114, 384, -1, "androidx.tv.material3.SurfaceDefaults.colors (SurfaceDefaults.kt:46)");
      }

      SurfaceColors colors = new SurfaceColors(containerColor, contentColor);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ColorSource colorSource = ThemeColors.colorSource;
      ShapeSource shapeSource = ThemeColors.shapeSource;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-229529201, 1573254, -1, "androidx.tv.material3.Surface (Surface.kt:64)");
      }

      ProvidedValue[] values = new ProvidedValue[2];
      ProvidableCompositionLocal localElevation = SurfaceElevation.LocalTonalElevation;
      // The inherited elevation plus 0, so children see an unchanged value. For example, 2dp stays
      // 2dp.
      float totalElevation = Dp.constructor_impl(((Dp)composer.consume(localElevation)).unbox_impl() + elevation);
      // Children read the chosen content color through this local.
      values[0] = GridLocals.LocalGridFocusState.provides(Color.box_impl(contentColor));
      values[1] = localElevation.provides(Dp.box_impl(totalElevation));
      CompositionLocalKt.CompositionLocalProvider(values, ComposableLambdaKt.rememberComposableLambda(2067745999, true, new ComposeLambda7(colors, modifier, shape, shapeSource, colorSource, content, (byte)0), composer, 54), composer, ProvidedValue.$stable | 48);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }
}
