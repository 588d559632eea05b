/*
 * Resume state for a suspended owner.loadNotices call. On resume it stores the result and sets the
 * sign bit of label. It then calls loadNotices again with itself as the continuation.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCollectState extends ContinuationImpl {
   public Object result;
   public int label;
   public final NoticeRepository owner;

   public SuspendCollectState(NoticeRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object outcome = owner.loadNotices(this);
      // The suspension marker is returned unchanged. Any other outcome is passed through boxResult
      // before it is returned.
      return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBoxesKt.boxResult(outcome);
   }
}
