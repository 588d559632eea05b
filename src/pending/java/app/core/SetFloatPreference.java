/*
 * Suspend lambda run against a MutablePreferences to store a float under
 * SettingsStore.preferenceKey; create binds a new copy to the preferences and invoke runs it
 * straight away.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class SetFloatPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final float value;

    public SetFloatPreference(float f, Continuation continuation) {
        super(2, continuation);
        this.value = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFloatPreference setFloatPreference = new SetFloatPreference(this.value, continuation);
        setFloatPreference.result = obj;
        return setFloatPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFloatPreference) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        // Rethrows a failed resumption before touching the preferences.
        ResultKt.throwOnFailure(obj);
        // Being a primitive, the value is always boxed and set; unlike the string setter there is
        // no removal case.
        mutablePreferences.set(SettingsStore.preferenceKey, new Float(this.value));
        return Unit.INSTANCE;
    }
}
