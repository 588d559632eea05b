package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend block that writes the three Ollama translation settings into one MutablePreferences.
 * Arity 2 means the preferences receiver plus the continuation.
 */
public final class PreferencesWriter extends SuspendLambdaBase implements TwoArgFunction {
    public Object result;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public PreferencesWriter(String str, String str2, String str3, Continuation2 continuation) {
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        PreferencesWriter preferencesWriter = new PreferencesWriter(this.firstValue, this.secondValue, this.thirdValue, continuation);
        // A fresh instance per call keeps the captured strings and binds this receiver, which
        // invokeSuspend reads.
        preferencesWriter.result = obj;
        return preferencesWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferencesWriter preferencesWriter = (PreferencesWriter) create((MutablePreferences) obj, (Continuation2) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        preferencesWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        // A failed resume throws here, before any of the three keys is written.
        ResultUtils.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.ollamaTranslateEndpointKey, this.firstValue);
        mutablePreferences.set(SettingsStore.ollamaTranslateModelKey, this.secondValue);
        mutablePreferences.set(SettingsStore.ollamaTranslateKeyKey, this.thirdValue);
        return UnitValue.INSTANCE;
    }
}
