package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend block that stores one string under SettingsStore.preferenceKey. It follows the same
 * create and invoke shape as PreferencesWriter.
 */
public final class PreferenceStringWriter extends SuspendLambdaBase implements TwoArgFunction {
    public Object result;
    public final String value;

    public PreferenceStringWriter(String str, Continuation2 continuation) {
        this.value = str;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PreferenceStringWriter preferenceStringWriter = new PreferenceStringWriter(this.value, continuation);
        preferenceStringWriter.result = obj;
        return preferenceStringWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Never suspends. It binds a copy to the receiver, runs the body at once and returns Unit.
        PreferenceStringWriter preferenceStringWriter = (PreferenceStringWriter) create((MutablePreferences) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        preferenceStringWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        // A failed resume throws before the key is set.
        ResultUtils.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.preferenceKey, this.value);
        return UnitValue.INSTANCE;
    }
}
