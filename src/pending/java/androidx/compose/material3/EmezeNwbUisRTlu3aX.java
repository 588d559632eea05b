/*
 * Pairs one captured object with a one-argument callback, where kind decides both how the target
 * is cast and what argument type invoke() expects. The eight branches reach helpers for clock dial
 * taps, date range month lists, layout placement, labels, bottom sheet dialog effects, search bar
 * graphics, slider taps and snackbar animation items. Because the target is stored as Object, the
 * constructor accepts any pairing, and mismatches surface only as a ClassCastException when
 * invoke() runs.
 */
package androidx.compose.material3;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import app.core.ValueHolder;

public final class EmezeNwbUisRTlu3aX implements Function1 {
   // Selects which call invoke() dispatches to.
   public final byte kind;
   /**
    * Held as Object because its real type varies per kind, from a ClockDialNode for kind 0 to a
    * SnackbarData for the default branch.
    */
   public final Object target;

   public EmezeNwbUisRTlu3aX(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0:
            return ClockDialNode$pointerInputTapNode$1.fqgfJP0XvsUMBqsh4U((ClockDialNode)this.target, (Offset)value);
         case 1:
            // Kind 1 casts the target to the List interface while kind 2 requires the concrete
            // ArrayList class. A list that is not an ArrayList therefore works for kind 1 but
            // fails for kind 2.
            return DateRangePickerKt$VerticalMonthsList$1$2$1$1$1$1.fqgfJP0XvsUMBqsh4U((List)this.target, (SemanticsPropertyReceiver)value);
         case 2:
            return EqualWeightContentMeasurePolicy.rhX8YioBegr6AUv9Lo((ArrayList)this.target, (Placeable.PlacementScope)value);
         case 3:
            return LabelKt$Label$wrappedContent$1.fqgfJP0XvsUMBqsh4U((ValueHolder)this.target, (LayoutCoordinates)value);
         case 4:
            return ModalBottomSheet_androidKt.ZVZCp1erxFFIMsqYzk((ModalBottomSheetDialogWrapper)this.target, (DisposableEffectScope)value);
         case 5:
            return SearchBarKt$FullScreenSearchBarLayout$2$1.rhX8YioBegr6AUv9Lo((SearchBarState)this.target, (GraphicsLayerScope)value);
         case 6:
            return SliderKt$sliderTapModifier$1.fqgfJP0XvsUMBqsh4U((SliderState)this.target, (Offset)value);
         default:
            return SnackbarHostKt$FadeInFadeOutWithScale$1$1.EygNpP5QQLZqvsQ7ZA((SnackbarData)this.target, (FadeInFadeOutAnimationItem)value);
      }
   }
}
