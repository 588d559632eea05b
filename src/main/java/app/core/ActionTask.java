/*
 * Wraps a one-argument callback and an AlbumSummary as a no-argument function: invoking it passes
 * the summary's first component to the callback and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionTask implements Function0 {

   public final byte kind;

   public final Function1 action;

   public final AlbumSummary target;

   public ActionTask(final Function1 action, final AlbumSummary target, final byte kind) {
      this.kind = kind;
      this.action = action;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      // Every kind value takes the same path, so kind has no effect on the result.
      switch (kind) {
         case 0:
            action.invoke(target.component1());
            return Unit.INSTANCE;
         case 1:
            action.invoke(target.component1());
            return Unit.INSTANCE;
         default:
            action.invoke(target.component1());
            return Unit.INSTANCE;
      }
   }
}
