/*
 * Holds the resume state of a suspended flow.collect call: each resume saves the result passed in
 * and then calls collect again, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectStateAlt extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectStateAlt(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The OR keeps the lower bits and sets only the top bit, so a label of 0 becomes
      // Integer.MIN_VALUE.
      this.label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
