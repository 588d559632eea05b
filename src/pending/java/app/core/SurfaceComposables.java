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
   /**
    * Elevation is fixed at 0, so this surface adds no tonal elevation to what it inherits.
    */
   public static final void surface(Modifier modifier, Shape shape, Function3 content, Composer composer) {
      float elevation = 0.0F;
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
      if (containerColor == it.primary()) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onPrimary.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.secondary.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onSecondary.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.tertiary.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onTertiary.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.background.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onBackground.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.error.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onError.getValue());
      } else if (containerColor == it.surface()) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onSurface.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.surfaceVariant.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onSurfaceVariant.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.errorContainer.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onErrorContainer.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.primaryContainer.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onPrimaryContainer.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.secondaryContainer.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onSecondaryContainer.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.tertiaryContainer.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.onTertiaryContainer.getValue());
      } else if (containerColor == (ComposeValuesKt.colorBits((Color) it.inverseSurface.getValue()))) {
         contentColor = ComposeValuesKt.colorBits((Color) it.inverseOnSurface.getValue());
      } else {
         contentColor = ComposeValuesKt.getColorUnspecified();
      }

      // 16L is the unspecified color
      if (contentColor == 16L) {
         // If no role pairs with the container color, the value already provided for this local by
         // the enclosing composition is used.
         contentColor = ComposeValuesKt.colorBits((Color) composer.consume(GridLocals.LocalGridFocusState));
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
      float totalElevation = (((Dp)composer.consume(localElevation)).getValue() + elevation);
      // Children read the chosen content color through this local.
      values[0] = GridLocals.LocalGridFocusState.provides(ComposeValuesKt.boxColor(contentColor));
      values[1] = localElevation.provides(ComposeValuesKt.boxDp(totalElevation));
      CompositionLocalKt.CompositionLocalProvider(values, ComposableLambdaKt.rememberComposableLambda(2067745999, true, new ComposeLambda7(colors, modifier, shape, shapeSource, colorSource, content, (byte)0), composer, 54), composer, ProvidedValue.$stable | 48);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

   }
}
