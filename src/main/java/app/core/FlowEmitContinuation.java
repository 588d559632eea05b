/*
 * Continuation for a suspended emit on the held FlowCollector; resuming records the result and
 * calls emit again with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public final FlowCollector mapper;


   public FlowEmitContinuation(FlowCollector mapper, Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label flags the call as a resumption rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return this.mapper.emit(null, this);
   }
}
