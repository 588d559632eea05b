/*
 * Holds a one-argument callback and a string, and calls the callback with that string only when
 * invoked, returning Unit. Kind 1 first changes the exact string "All" to null. Kinds 0 and 2, and
 * any other kind value, pass the string through unchanged.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedCallback implements Function0 {
   public final byte kind;
   public final Function1 callback;
   public final String argument;

   public DelayedCallback(Function1 callback, String argument, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      // Kind 0 shares the default branch, so an unknown kind acts like kind 0.
      case 0:
      default:
         Function1 callback = this.callback;
         String argument = this.argument;
         Unit unit = Unit.INSTANCE;
         callback.invoke(argument);
         return unit;
      case 1:
         callback = this.callback;
         argument = this.argument;
         unit = Unit.INSTANCE;
         // "All" stands for no filter
         if (Intrinsics.areEqual(argument, "All")) {
            argument = null;
         }

         callback.invoke(argument);
         return unit;
      // Kind 2 does the same work as kind 0.
      case 2:
         callback = this.callback;
         argument = this.argument;
         unit = Unit.INSTANCE;
         callback.invoke(argument);
         return unit;
      }
   }
}
