/*
 * Continuation used when the held FlowCollector's emit suspends; on resume it stores the result
 * and re-enters emit with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation2 extends ContinuationImpl {

   public Object result;
   public int label;
   public final FlowCollector mapper;


   public FlowCollectContinuation2(FlowCollector mapper, Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit to mark the re-entry as a resumed call.
      this.label |= Integer.MIN_VALUE;
      return this.mapper.emit(null, this);
   }
}
