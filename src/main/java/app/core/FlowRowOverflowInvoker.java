/*
 * Reads one item count from a flow-row overflow scope on each call, so the value reflects the
 * scope when invoked, not when constructed.
 */
package app.core;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;
import kotlin.jvm.functions.Function0;

public final class FlowRowOverflowInvoker implements Function0 {
   public final byte variant;
   public final FlowRowOverflowScopeImpl scope;

   public FlowRowOverflowInvoker(FlowRowOverflowScopeImpl scope, byte variant) {
      this.variant = variant;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      int result;
      // Variant 0 returns the total item count and any other byte returns the shown count, boxed
      // as an Integer.
      switch(this.variant) {
      case 0:
         result = this.scope.getTotalItemCount();
         break;
      default:
         result = this.scope.getShownItemCount();
      }

      return result;
   }
}
