/*
 * Continuation for LiveTVPlayerKt.loadPlaylist that keeps its resume result, label and channelItem
 * between suspensions.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public ChannelItem2 channelItem;
   public int label;
   public Object result;

   public SuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspend function
      this.label |= Integer.MIN_VALUE;
      // The null first argument is passed because the call resumes from the state stored in this
      // continuation.
      return LiveTVPlayerKt.loadPlaylist(null, this);
   }
}
