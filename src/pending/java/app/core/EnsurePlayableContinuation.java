/*
 * Keeps a PlayableItem, the last result and the step label for a paused
 * AutoMediaService.ensurePlayableSong call; resuming sets the label's sign bit and calls
 * ensurePlayableSong again with null and this object.
 */
package app.core;

import cv.tvplus.service.AutoMediaService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnsurePlayableContinuation extends ContinuationImpl {
   public PlayableItem L$0;
   public Object result;
   public int label;
   public final AutoMediaService this$0;

   public EnsurePlayableContinuation(AutoMediaService service, Continuation completion) {
      super(completion);
      this.this$0 = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.ensurePlayableSong(null, this);
   }
}
