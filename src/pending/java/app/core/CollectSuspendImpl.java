/*
 * Continuation frame used when collecting from ModeFlow2. It keeps the resumed result, the state
 * label and a collector slot. On resume it hands itself back to collect, which continues from the
 * saved state.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendImpl extends ContinuationImpl {
   public Object result;
   public int label;
   public FlowCollector collector;
   public final ModeFlow2 flow;

   public CollectSuspendImpl(ModeFlow2 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so the resumed collect call recognizes this continuation.
      this.label = Integer.MIN_VALUE | this.label;
      // Passes this frame instead of a new one, so collect sees the marked label and resumes
      // rather than starting over.
      return this.flow.collect(null, this);
   }
}
