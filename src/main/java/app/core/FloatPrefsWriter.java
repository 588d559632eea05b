/*
 * Suspend lambda that writes one float into MutablePreferences under
 * SettingsStore.subtitlePositionXKey. invoke uses create to build a fresh copy bound to the
 * preferences argument, runs that copy's body at once, and returns Unit. The body never suspends.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FloatPrefsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final float value;

   public FloatPrefsWriter(float value, Continuation completion) {
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      FloatPrefsWriter writer = new FloatPrefsWriter(this.value, completion);
      // The receiver is kept in result, and invokeSuspend reads the preferences back from there.
      writer.result = value;
      return writer;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      FloatPrefsWriter writer = (FloatPrefsWriter)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      MutablePreferences preferences = (MutablePreferences)this.result;
      // A failed resume outcome is rethrown here, before anything is written.
      ResultKt.throwOnFailure(outcome);
      // The float is boxed because MutablePreferences.set takes an object value.
      preferences.set(SettingsStore.subtitlePositionXKey, new Float(this.value));
      return Unit.INSTANCE;
   }
}
