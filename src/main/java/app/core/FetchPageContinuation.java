/*
 * Holds the suspended state of SettingsStore.setOnlineSttActive: on resume, invokeSuspend records
 * the result, sets the top bit of label, then calls setOnlineSttActive again with null and this
 * object as its continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   /** $this: field owner (SettingsStore) */
   public final SettingsStore owner;

   public FetchPageContinuation(final SettingsStore owner, final ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.setOnlineSttActive(null, this);
   }
}
