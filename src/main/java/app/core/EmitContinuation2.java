package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resume state for FlowCollector.emit. Only result and label are kept, since no locals
 * outlive a suspension.
 */
public final class EmitContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitContinuation2(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The value argument is null because the resumed emit takes its state from this
      // continuation.
      return this.collector.emit(null, this);
   }
}
