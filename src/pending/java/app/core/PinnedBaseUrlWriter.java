package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that stores value under pinnedBaseUrlKey in the MutablePreferences it receives.
 */
public final class PinnedBaseUrlWriter extends SuspendLambdaBase implements SuspendFunction2 {
   public final String value;
   public Object receiver;

   public PinnedBaseUrlWriter(final String value, final Continuation2 completion) {
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Continuation2 create(Object receiver, Continuation2 completion) {
      PinnedBaseUrlWriter writer = new PinnedBaseUrlWriter(this.value, completion);
      writer.receiver = receiver;
      return writer;
   }

   @Override
   public final Object invoke(Object prefs, Object completion) {
      // Builds a fresh copy bound to prefs, so this instance's receiver is never reused across
      // calls.
      PinnedBaseUrlWriter writer = (PinnedBaseUrlWriter)this.create((MutablePreferences)prefs, (Continuation2)completion);
      UnitValue unit = UnitValue.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences prefs = (MutablePreferences)this.receiver;
      // A failed resume rethrows here before anything is written.
      ResultUtils.throwOnFailure(result);
      prefs.set(BaseUrlProvider.pinnedBaseUrlKey, this.value);
      return UnitValue.INSTANCE;
   }
}
