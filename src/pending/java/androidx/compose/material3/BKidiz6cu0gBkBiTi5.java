/*
 * Binds a DateRangePickerState into a one-argument callback whose argument type depends on kind:
 * kind 0 takes a DisplayMode, every other byte takes a Long, and each forwards the state plus
 * argument to a static helper.
 */
package androidx.compose.material3;

import kotlin.jvm.functions.Function1;

public final class BKidiz6cu0gBkBiTi5 implements Function1 {
   // Selects which call invoke() dispatches to.
   public final byte kind;
   public final DateRangePickerState state;

   public BKidiz6cu0gBkBiTi5(DateRangePickerState state, byte kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.kind) {
         case 0:
            return DateRangePickerKt$DateRangePicker$5.fqgfJP0XvsUMBqsh4U(this.state, (DisplayMode)value);
         default:
            // Unboxing the Long here means a null argument throws a NullPointerException before
            // the helper runs.
            long longValue = (Long)value;
            return DateRangePickerKt$DateRangePicker$6.rhX8YioBegr6AUv9Lo(this.state, longValue);
      }
   }
}
