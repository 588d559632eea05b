package app.core;

public final class DelayedCallback implements NodeFactory {
   public final byte kind;
   public final Transform callback;
   public final String argument;

   public DelayedCallback(Transform callback, String argument, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      // Unknown kinds behave like 0. Kinds 0 and 2 pass the argument unchanged, while kind 1 maps
      // "All" to null.
      switch(this.kind) {
      case 0:
      default:
         Transform callback = this.callback;
         String argument = this.argument;
         UnitValue unit = UnitValue.INSTANCE;
         callback.invoke(argument);
         return unit;
      case 1:
         callback = this.callback;
         argument = this.argument;
         unit = UnitValue.INSTANCE;
         // "All" stands for no filter
         if (ResultUtils.areEqual(argument, "All")) {
            argument = null;
         }

         callback.invoke(argument);
         return unit;
      case 2:
         callback = this.callback;
         argument = this.argument;
         unit = UnitValue.INSTANCE;
         callback.invoke(argument);
         return unit;
      }
   }
}
