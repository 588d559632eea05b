/*
 * Captures one String and hands it, along with the SemanticsPropertyReceiver passed to invoke(),
 * to one of four static helpers chosen by kind. Every branch takes the same argument types, so a
 * wrong kind still runs but calls a different helper rather than failing at a cast.
 */
package androidx.compose.material3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class F4ACvKDjsudDhhcVel implements Function1 {
   // Selects which call invoke() dispatches to.
   public final byte kind;
   public final String text;

   public F4ACvKDjsudDhhcVel(String text, byte kind) {
      this.kind = kind;
      this.text = text;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0:
            return DatePickerKt$DatePickerContent$2$4$2.rhX8YioBegr6AUv9Lo(this.text, (SemanticsPropertyReceiver)value);
         case 1:
            return DatePickerKt$MonthsNavigation$1$1.fqgfJP0XvsUMBqsh4U(this.text, (SemanticsPropertyReceiver)value);
         case 2:
            return DefaultBasicAlertDialogOverride$BasicAlertDialog$1.fqgfJP0XvsUMBqsh4U(this.text, (SemanticsPropertyReceiver)value);
         default:
            return TimePickerKt$TimeSelector$3.fqgfJP0XvsUMBqsh4U(this.text, (SemanticsPropertyReceiver)value);
      }
   }
}
