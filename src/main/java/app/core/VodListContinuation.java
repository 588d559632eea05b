/*
 * Holds the suspended state of ContentRepository.getVodListByMainCategory and re-enters it on
 * resume, passing zero and null arguments and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class VodListContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   /** $this: field owner (ContentRepository) */
   public final ContentRepository owner;

   public VodListContinuation(final ContentRepository owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object vodList = this.owner.getVodListByMainCategory(0, 0, 0, null, null, null, this);
      // If the call suspends again, the COROUTINE_SUSPENDED marker is returned unchanged so the
      // caller suspends too; only a finished value reaches boxResult.
      if (vodList == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return vodList;
      }
      return ResultBoxesKt.boxResult(vodList);
   }
}
