/*
 * Supplies two-argument callbacks with no captured state, choosing by kind among saver functions
 * and intrinsic measurement helpers. Kinds 0 to 3 and the default take a SaverScope and a state
 * object to save. Kinds 4 to 11 take an IntrinsicMeasurable and a boxed Integer and forward them
 * to the outlined or plain text field measure policy.
 */
package androidx.compose.material3;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.IntrinsicMeasurable;

import kotlin.jvm.functions.Function2;

public final class EygNpP5QQLZqvsQ7ZA implements Function2 {
   // Selects which call invoke() dispatches to.
   public final byte kind;

   public EygNpP5QQLZqvsQ7ZA(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Kinds 4 to 7 reach OutlinedTextFieldMeasurePolicy and kinds 8 to 11 reach
      // TextFieldMeasurePolicy, four helpers each. The case alone fixes which helper a kind
      // reaches; for example, kind 4 calls BKlRxusYMqJ3AAGzuF while kind 8 calls
      // EygNpP5QQLZqvsQ7ZA.
      switch(this.kind) {
         case 0:
            return AppBarOverflowStateImpl.fqgfJP0XvsUMBqsh4U((SaverScope)first, (AppBarOverflowStateImpl)second);
         case 1:
            // Kinds 1, 2, 3 and the default go through the Companion type of each state class
            // rather than through a static method on the class itself.
            return ((DatePickerStateImpl.Companion)null).fqgfJP0XvsUMBqsh4U((SaverScope)first, (DatePickerStateImpl)second);
         case 2:
            return ((DateRangePickerStateImpl.Companion)null).fqgfJP0XvsUMBqsh4U((SaverScope)first, (DateRangePickerStateImpl)second);
         case 3:
            return ((EnterAlwaysSearchBarScrollBehavior.Companion)null).rhX8YioBegr6AUv9Lo((SaverScope)first, (EnterAlwaysSearchBarScrollBehavior)second);
         case 4:
            // The second argument is cast to Integer here, not unboxed, so a null passes this cast
            // and reaches the helper.
            return OutlinedTextFieldMeasurePolicy.BKlRxusYMqJ3AAGzuF((IntrinsicMeasurable)first, (Integer)second);
         case 5:
            return OutlinedTextFieldMeasurePolicy.fqgfJP0XvsUMBqsh4U((IntrinsicMeasurable)first, (Integer)second);
         case 6:
            return OutlinedTextFieldMeasurePolicy.rhX8YioBegr6AUv9Lo((IntrinsicMeasurable)first, (Integer)second);
         case 7:
            return OutlinedTextFieldMeasurePolicy.ZVZCp1erxFFIMsqYzk((IntrinsicMeasurable)first, (Integer)second);
         case 8:
            return TextFieldMeasurePolicy.EygNpP5QQLZqvsQ7ZA((IntrinsicMeasurable)first, (Integer)second);
         case 9:
            return TextFieldMeasurePolicy.rhX8YioBegr6AUv9Lo((IntrinsicMeasurable)first, (Integer)second);
         case 10:
            return TextFieldMeasurePolicy.fqgfJP0XvsUMBqsh4U((IntrinsicMeasurable)first, (Integer)second);
         case 11:
            return TextFieldMeasurePolicy.ZVZCp1erxFFIMsqYzk((IntrinsicMeasurable)first, (Integer)second);
         default:
            return ((TimePickerStateImpl.Companion)null).fqgfJP0XvsUMBqsh4U((SaverScope)first, (TimePickerStateImpl)second);
      }
   }
}
