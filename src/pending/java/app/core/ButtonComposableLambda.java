/*
 * Holds the full argument set for one of the ButtonKt methods so it can be replayed later through
 * the two-argument invoke, which receives a Composer and an Integer. The constructor captures
 * every argument plus a variant byte. invoke casts its two arguments and forwards the captured
 * values, unchanged and in the same order, to the ButtonKt method that variant selects. No field
 * changes after construction, so repeated invokes pass identical captured values and differ only
 * in the composer and integer supplied.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/**
 * Runnable wrapper that calls one of five button composables with the same captured arguments;
 * variant picks which one.
 */
public final class ButtonComposableLambda implements Function2 {
   // Selects which button composable is restarted.
   public final byte variant;
   /**
    * The ten fields from $onClick to $content match the constructor parameters one to one and are
    * forwarded in exactly this order, so adding or reordering a field means changing all five
    * calls in invoke.
    */
   public final ClickAction $onClick;
   public final Modifier $modifier;
   public final boolean $enabled;
   public final Shape $shape;
   public final ButtonColors $colors;
   public final ButtonElevation $elevation;
   public final BorderStroke $border;
   public final PaddingValues $contentPadding;
   public final MutableInteractionSource $interactionSource;
   public final ButtonContent $content;
   /**
    * The changed and defaults bit masks are stored as given and passed on unchanged to every
    * variant.
    */
   public final int $changed;
   public final int $defaults;

   /**
    * The variant comes last in the parameter list but is stored first. Its value is not checked,
    * so any byte is accepted here and only takes effect when invoke runs.
    */
   public ButtonComposableLambda(ClickAction onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, ButtonContent content, int changed, int defaults, byte variant) {
      super();
      this.variant = variant;
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$shape = shape;
      this.$colors = colors;
      this.$elevation = elevation;
      this.$border = border;
      this.$contentPadding = contentPadding;
      this.$interactionSource = interactionSource;
      this.$content = content;
      this.$changed = changed;
      this.$defaults = defaults;
   }

   /**
    * The first argument must be a Composer and the second a non-null Integer. Anything else throws
    * ClassCastException or, on unboxing null, NullPointerException.
    */
   @Override
   public final Object invoke(Object composerObject, Object updateObject) {
      // Each case repeats the same cast-and-forward steps. The integer from updateObject goes in
      // as the final argument after $changed and $defaults, kept separate from the stored masks
      // rather than combined with them. For example, variant 2 with updateObject 1 calls the third
      // target with the captured values, then the composer, then 1.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerObject;
            int intValue = (Integer) updateObject;
            // Whatever the selected target returns is handed back as the result of invoke.
            return ButtonKt.rhX8YioBegr6AUv9Lo(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$content, this.$changed, this.$defaults, composer, intValue);
         }
         case 1: {
            Composer composer = (Composer) composerObject;
            int intValue = (Integer) updateObject;
            return ButtonKt.BKlRxusYMqJ3AAGzuF(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$content, this.$changed, this.$defaults, composer, intValue);
         }
         case 2: {
            Composer composer = (Composer) composerObject;
            int intValue = (Integer) updateObject;
            return ButtonKt.EygNpP5QQLZqvsQ7ZA(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$content, this.$changed, this.$defaults, composer, intValue);
         }
         case 3: {
            Composer composer = (Composer) composerObject;
            int intValue = (Integer) updateObject;
            return ButtonKt.fqgfJP0XvsUMBqsh4U(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$content, this.$changed, this.$defaults, composer, intValue);
         }
         // Every variant other than 0 to 3, including negative bytes, ends up here rather than
         // failing.
         default: {
            Composer composer = (Composer) composerObject;
            int intValue = (Integer) updateObject;
            return ButtonKt.ZVZCp1erxFFIMsqYzk(this.$onClick, this.$modifier, this.$enabled, this.$shape, this.$colors, this.$elevation, this.$border, this.$contentPadding, this.$interactionSource, this.$content, this.$changed, this.$defaults, composer, intValue);
         }
      }
   }
}
