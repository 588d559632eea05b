/*
 * Suspend lambda run against a MutablePreferences to set or clear the string stored under
 * SettingsStore.onlineSttActiveIdKey; create binds a fresh copy to the preferences, invoke runs
 * that copy at once, and invokeSuspend applies the write.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SetStringPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String value;

    public SetStringPreference(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetStringPreference setStringPreference = new SetStringPreference(this.value, continuation);
        setStringPreference.result = obj;
        return setStringPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetStringPreference) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        // Rethrows if the resumption value is a failure, before any write happens.
        ResultKt.throwOnFailure(obj);
        String str = this.value;
        // A null value removes the key instead of storing null.
        if (str == null) {
            mutablePreferences.remove(SettingsStore.onlineSttActiveIdKey);
        } else {
            mutablePreferences.set(SettingsStore.onlineSttActiveIdKey, str);
        }
        return Unit.INSTANCE;
    }
}
