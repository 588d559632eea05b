package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredInvocation implements Function0 {
   public final byte mode;
   public final Function1 action;
   public final LiveEvent argument;

   public DeferredInvocation(Function1 action, LiveEvent argument, byte mode) {
      this.mode = mode;
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      Unit unitValue = Unit.INSTANCE;
      LiveEvent event = this.argument;
      Function1 action = this.action;
      // Both branches invoke action with argument and return Unit.INSTANCE, so the result is
      // the same for every mode.
      switch (mode) {
         case 0:
            action.invoke(event);
            return unitValue;
         default:
            action.invoke(event);
            return unitValue;
      }
   }
}
