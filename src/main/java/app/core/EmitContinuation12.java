/*
 * Keeps the state of a suspended FlowCollector.emit call: on resume it stores the result, flags
 * the label, and calls emit again with itself so that call can continue.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation12 extends ContinuationImpl {
   /**
    * Step index of the emit state machine; the resume flag is ORed into its top bit.
    */
   public int label;

   public Object result;

   public final FlowCollector collector;

   public EmitContinuation12(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as resumed for the collector's state machine
      this.label |= -2147483648;
      return this.collector.emit(null, this);
   }
}
