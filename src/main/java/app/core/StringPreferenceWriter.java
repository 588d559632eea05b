/*
 * A suspend lambda that stores its captured string in preferences under
 * SettingsStore.subtitleSecondaryLangKey. create makes a fresh instance that keeps the same string
 * and holds the MutablePreferences argument in input. invoke builds such an instance and runs
 * invokeSuspend directly. invokeSuspend reads input, rethrows any failed result passed in, and
 * then sets the key.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class StringPreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    public final String value;

    public StringPreferenceWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StringPreferenceWriter stringPreferenceWriter = new StringPreferenceWriter(this.value, continuation);
        stringPreferenceWriter.input = obj;
        return stringPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on each call, so the input field of this instance is never
        // written by invoke.
        StringPreferenceWriter stringPreferenceWriter = (StringPreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stringPreferenceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.input;
        // This runs before the write, so a failed result leaves the preferences unchanged.
        ResultKt.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.subtitleSecondaryLangKey, this.value);
        return Unit.INSTANCE;
    }
}
