package app.core;

public final class ActionTask implements NodeFactory {

   public final byte kind;

   public final Transform action;

   public final TrackGroup target;

   public ActionTask(final Transform action, final TrackGroup target, final byte kind) {
      this.kind = kind;
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // All three kinds do the same thing: run the action on the target's first component and
      // return the unit value.
      switch (kind) {
         case 0:
            action.invoke(target.component1());
            return UnitValue.INSTANCE;
         case 1:
            action.invoke(target.component1());
            return UnitValue.INSTANCE;
         default:
            action.invoke(target.component1());
            return UnitValue.INSTANCE;
      }
   }
}
