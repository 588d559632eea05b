/*
 * Holds the suspended state of SettingsStore.setSubtitleSize: on resume, invokeSuspend stores the
 * result, sets the top bit of label, and re-enters setSubtitleSize with 0.0f and itself, returning
 * whatever that call returns.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ScrollPositionContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   /** $this: field owner (SettingsStore) */
   public final SettingsStore owner;

   public ScrollPositionContinuation(final SettingsStore owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.setSubtitleSize(0.0f, this);
   }
}
