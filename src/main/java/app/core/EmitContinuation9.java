/*
 * Resume state for a FlowCollector's emit. On resume it keeps the result, sets the sign bit in
 * flags so the call is seen as resumed, and re-enters emit with a null value and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation9 extends ContinuationImpl {
   public Object result;
   public int flags;
   public final FlowCollector owner;

   public EmitContinuation9(FlowCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
