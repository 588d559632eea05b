/*
 * Wraps one of two captured argument sets as a one-argument callback and forwards them, together
 * with the argument invoke() receives, to a static helper. The constructor that runs fixes the
 * kind: the SnackbarData constructor sets 0 and the Animatable constructor sets 1, so callers
 * never choose it directly.
 */
package androidx.compose.material3;

import androidx.compose.animation.core.Animatable;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class BCNVFz8yihRVGh8LEP implements Function1 {
   // Selects which call invoke() dispatches to.
   public final byte kind;
   public final boolean flag;
   /**
    * Both label and data are typed Object because their contents differ per kind: a String and a
    * SnackbarData for kind 0, an Animatable and a RailPredictiveBackState for kind 1.
    */
   public final Object label;
   public final Object data;

   public BCNVFz8yihRVGh8LEP(boolean flag, String label, SnackbarData data) {
      this.kind = 0;
      this.flag = flag;
      this.label = label;
      this.data = data;
   }

   public BCNVFz8yihRVGh8LEP(Animatable animatable, RailPredictiveBackState backState, boolean flag) {
      this.kind = 1;
      this.label = animatable;
      this.data = backState;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 expects invoke() to receive a SemanticsPropertyReceiver and kind 1 a
      // GraphicsLayerScope, and an argument of another type fails at the cast.
      switch(this.kind) {
         case 0:
            String text = (String)this.label;
            SnackbarData snackbarData = (SnackbarData)this.data;
            return SnackbarHostKt$FadeInFadeOutWithScale$1$1.fqgfJP0XvsUMBqsh4U(this.flag, text, snackbarData, (SemanticsPropertyReceiver)value);
         default:
            Animatable animatable = (Animatable)this.label;
            RailPredictiveBackState backState = (RailPredictiveBackState)this.data;
            GraphicsLayerScope scope = (GraphicsLayerScope)value;
            return WideNavigationRailKt$ModalWideNavigationRailContent$5.fqgfJP0XvsUMBqsh4U(animatable, backState, this.flag, scope);
      }
   }
}
