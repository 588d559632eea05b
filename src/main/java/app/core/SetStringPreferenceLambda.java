/*
 * Suspending block that writes the held string into a MutablePreferences under
 * SettingsStore.sttDetectScopeKey. It fills a two-argument suspend function shape: create binds
 * the preferences to a fresh instance, and invokeSuspend performs the write.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringPreferenceLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final String value;

    public SetStringPreferenceLambda(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        // Each call gets a new instance, which keeps the captured value while giving every run its
        // own preferences and completion.
        SetStringPreferenceLambda lambda = new SetStringPreferenceLambda(this.value, completion);
        lambda.preferences = preferences;
        return (Continuation)lambda;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SetStringPreferenceLambda)this.create((MutablePreferences)preferences, (Continuation)completion)).invokeSuspend((Unit)Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        // throwOnFailure throws if the resumed result carries an exception, so nothing is written
        // in that case.
        ResultKt.throwOnFailure(result);
        mutablePreferences.set(SettingsStore.sttDetectScopeKey, this.value);
        return (Object)Unit.INSTANCE;
    }
}
