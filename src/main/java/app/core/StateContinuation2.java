/*
 * Resume state for SettingsStore.loadCachedPassphrase. On resume it stores the result, sets the
 * sign bit of flags to mark a resumed call, and calls the method again with itself so it continues
 * where it suspended.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
   public Object result;
   public int flags;
   public final SettingsStore owner;

   public StateContinuation2(SettingsStore owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return this.owner.loadCachedPassphrase(this);
   }
}
