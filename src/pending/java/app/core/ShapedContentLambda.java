/*
 * Restart callback that Compose calls with a Composer to re-run ShapedContent using the captured
 * radius, elevation, color, shape and height. The changed argument is ignored; the changed flags
 * come from $width instead, and the byte $$dirty is passed as the final argument.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShapedContentLambda implements Function2 {
   public final float $contentElevation;
   public final float $height;
   public final byte $$dirty;
   public final int $color;
   public final RoundedCornerShape $shape;
   public final float $radius;
   public final int $width;

   public ShapedContentLambda(float radius, float contentElevation, int color, RoundedCornerShape shape, float height, int width, int dirty) {
      this.$radius = radius;
      this.$contentElevation = contentElevation;
      this.$color = color;
      this.$shape = shape;
      this.$height = height;
      this.$width = width;
      this.$$dirty = (byte)dirty;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // ORing in 1 sets Compose's force bit so the restarted call is not skipped, and
      // updateChangedFlags adapts the saved flags for the restart.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$width | 1);
      ShapedContentKt.ShapedContent(this.$radius, this.$contentElevation, this.$color, this.$shape, this.$height, composer, changedFlags, this.$$dirty);
      return Unit.INSTANCE;
   }
}
