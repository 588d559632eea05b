/*
 * Provides one-argument callbacks that share a single class and capture nothing: the only state is
 * the kind byte, and invoke() forwards the argument alone to one of 26 static helpers. Most kinds
 * pass the argument as a SemanticsPropertyReceiver. Kinds 1, 10 and 23 pass a
 * Placeable.PlacementScope, and kind 0 passes a List.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BKlRxusYMqJ3AAGzuF implements Function1 {
   // Selects which call invoke() dispatches to.
   public final byte kind;

   /**
    * No range check is done, so any byte of 25 or more, or any negative byte, reaches the default
    * branch and the same helper.
    */
   public BKlRxusYMqJ3AAGzuF(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Each case casts the argument to the type its helper expects, so the caller must pair kind
      // and argument type. For example, kind 1 handed an argument that is not a PlacementScope
      // throws a ClassCastException.
      switch(this.kind) {
         case 0:
            // Kind 0 is the only case that takes a List, and because the cast is to the raw type,
            // element types are not checked here.
            return AppBarOverflowStateImpl.rhX8YioBegr6AUv9Lo((List)value);
         case 1:
            // Kinds 1, 10 and 23 receive the placement scope that a layout's placement step runs
            // in, rather than a semantics receiver.
            return CenteredContentMeasurePolicy.rhX8YioBegr6AUv9Lo((Placeable.PlacementScope)value);
         case 2:
            return DateInputKt$DateInputContent$3.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 3:
            return DatePickerKt$Day$2.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 4:
            return DatePickerKt$HorizontalMonthsList$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 5:
            return DatePickerKt$Year$2.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 6:
            return DateRangeInputKt$DateRangeInputContent$2$3.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 7:
            return DateRangeInputKt$DateRangeInputContent$2$6.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 8:
            return DateRangePickerKt$VerticalMonthsList$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 9:
            return DefaultNavigationRailOverride$NavigationRail$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 10:
            return EqualWeightContentMeasurePolicy.fqgfJP0XvsUMBqsh4U((Placeable.PlacementScope)value);
         case 11:
            return FloatingActionButtonKt$ExtendedFloatingActionButton$3$1$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 12:
            return FloatingActionButtonKt$ExtendedFloatingActionButton$5.BKlRxusYMqJ3AAGzuF((SemanticsPropertyReceiver)value);
         case 13:
            return ModalBottomSheetKt$ModalBottomSheet$4.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 14:
            return ModalBottomSheet_androidKt$ModalBottomSheetDialog$dialog$1$1$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 15:
            return NavigationBarKt$NavigationBarItem$styledIcon$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 16:
            return NavigationRailKt$NavigationRailItem$styledIcon$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 17:
            return OutlinedTextFieldKt$OutlinedTextField$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 18:
            return OutlinedTextFieldKt$OutlinedTextField$3.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 19:
            return OutlinedTextFieldKt$OutlinedTextField$5.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 20:
            return SecureTextFieldKt$OutlinedSecureTextField$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 21:
            return SurfaceKt$Surface$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 22:
            return TimePickerKt$ClockFace$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         case 23:
            return VisibleModifier.fqgfJP0XvsUMBqsh4U((Placeable.PlacementScope)value);
         case 24:
            return WideNavigationRailKt$WideNavigationRailLayout$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
         default:
            return WideNavigationRail_androidKt$ModalWideNavigationRailDialog$dialog$1$1$1.fqgfJP0XvsUMBqsh4U((SemanticsPropertyReceiver)value);
      }
   }
}
