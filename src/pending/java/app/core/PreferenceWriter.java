package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that stores the captured value under subtitleStyleKey in the MutablePreferences
 * it receives.
 */
public final class PreferenceWriter extends SuspendLambdaBase implements BinaryLambda {
    public Object receiver;
    public final String value;

    public PreferenceWriter(String str, Continuation3 continuation3) {
        super(2, continuation3);
        this.value = str;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        // Each call gets a fresh instance with its own receiver, so concurrent writes never share
        // one.
        PreferenceWriter preferenceWriter = new PreferenceWriter(this.value, continuation3);
        preferenceWriter.receiver = obj;
        return preferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceWriter preferenceWriter = (PreferenceWriter) create((MutablePreferences) obj, (Continuation3) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        preferenceWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        // If resumed with a failure, this rethrows it and nothing is written.
        ResultUtils.throwOnFailure(obj);
        preferences.set(SettingsStore.subtitleStyleKey, value);
        return UnitValue.INSTANCE;
    }
}
