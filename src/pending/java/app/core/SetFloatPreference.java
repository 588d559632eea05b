package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * DataStore edit block that writes value as a boxed Float under preferenceKey. Unlike the string
 * variant, it never removes the key.
 */
public final class SetFloatPreference extends SuspendLambdaBase implements SuspendFunction2 {
    public Object result;
    public final float value;

    public SetFloatPreference(float f, Continuation2 continuation) {
        super(2, continuation);
        this.value = f;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        SetFloatPreference setFloatPreference = new SetFloatPreference(this.value, continuation);
        setFloatPreference.result = obj;
        return setFloatPreference;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetFloatPreference) create((MutablePreferences) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        // Any failure in obj is rethrown before the write, so preferences stay unchanged.
        ResultUtils.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.preferenceKey, new Float(this.value));
        return UnitValue.INSTANCE;
    }
}
