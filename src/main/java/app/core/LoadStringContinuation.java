/*
 * Keeps two strings, the last result and the step label so a paused
 * LiveTVPlayerKt.resolveNameWithFallback call can resume by being called again with this object.
 */
package app.core;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadStringContinuation extends ContinuationImpl {
   public String L$0;
   public String L$1;
   public Object result;
   public int label;

   public LoadStringContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return LiveTVPlayerKt.resolveNameWithFallback(null, this);
   }
}
