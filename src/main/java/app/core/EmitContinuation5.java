/*
 * On resumption, records the delivered result and re-enters emit on the held FlowCollector with a
 * null value, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation5 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector mapper;

   public EmitContinuation5(FlowCollector mapper, Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in the sign bit leaves the saved step in the lower bits of label intact.
      this.label |= Integer.MIN_VALUE;
      return this.mapper.emit((Object)null, this);
   }
}
