package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectStateAlt extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowSource flow;

   public FlowCollectStateAlt(FlowSource flow, Resumable completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, marking this state as being resumed.
      this.label |= Integer.MIN_VALUE;
      // Re-enters collect with this state object.
      return flow.collect(null, this);
   }
}
