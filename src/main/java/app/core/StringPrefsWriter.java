/*
 * Suspend lambda that writes two strings into MutablePreferences in a single body: first under
 * SettingsStore.deeplxTranslateEndpointKey, then second under SettingsStore.deeplxTranslateKeyKey.
 * invoke builds a copy bound to the preferences argument through create, runs its body right away,
 * and returns Unit.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StringPrefsWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object result;
   public final String first;
   public final String second;

   public StringPrefsWriter(String first, String second, Continuation completion) {
      super(2, completion);
      this.first = first;
      this.second = second;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StringPrefsWriter writer = new StringPrefsWriter(this.first, this.second, completion);
      // The copy keeps the receiver in result, and invokeSuspend reads the preferences back from
      // it.
      writer.result = value;
      return writer;
   }

   @Override
   public final Object invoke(Object preferences, Object completion) {
      StringPrefsWriter writer = (StringPrefsWriter)this.create((MutablePreferences)preferences, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      MutablePreferences preferences = (MutablePreferences)this.result;
      // A failed outcome is rethrown here, so neither key is written.
      ResultKt.throwOnFailure(outcome);
      preferences.set(SettingsStore.deeplxTranslateEndpointKey, this.first);
      preferences.set(SettingsStore.deeplxTranslateKeyKey, this.second);
      return Unit.INSTANCE;
   }
}
