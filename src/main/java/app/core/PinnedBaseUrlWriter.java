/*
 * A Kotlin suspend lambda that takes MutablePreferences as its receiver and stores value under
 * BaseUrlProvider's pinned base URL key.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PinnedBaseUrlWriter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final String value;
   public Object receiver;

   public PinnedBaseUrlWriter(final String value, final Continuation completion) {
      super(2, completion);
      this.value = value;
   }

   @Override
   public final Continuation create(Object receiver, Continuation completion) {
      // Builds a fresh instance for each call, carrying the same value, and binds the preferences
      // as its receiver.
      PinnedBaseUrlWriter writer = new PinnedBaseUrlWriter(this.value, completion);
      writer.receiver = receiver;
      return writer;
   }

   @Override
   public final Object invoke(Object prefs, Object completion) {
      // Runs the body synchronously once and returns Unit; invokeSuspend has no suspension point,
      // so it never suspends.
      PinnedBaseUrlWriter writer = (PinnedBaseUrlWriter)this.create((MutablePreferences)prefs, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      writer.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      MutablePreferences prefs = (MutablePreferences)this.receiver;
      // Rethrows if resumed with a failed Result, before anything is written.
      ResultKt.throwOnFailure(result);
      prefs.set(BaseUrlProvider.Companion.getPinnedBaseUrlKey(), this.value);
      return Unit.INSTANCE;
   }
}
