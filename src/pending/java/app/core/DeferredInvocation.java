package app.core;

public final class DeferredInvocation implements NodeFactory {
   public final byte mode;
   public final Transform action;
   public final LiveEvent argument;

   public DeferredInvocation(Transform action, LiveEvent argument, byte mode) {
      this.mode = mode;
      this.action = action;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      UnitValue unitValue = UnitValue.INSTANCE;
      LiveEvent event = this.argument;
      Transform action = this.action;
      // Both branches invoke action with argument and return UnitValue.INSTANCE, so the result is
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
