package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Runs once as a preferences edit block and stores the captured string under the backup database
 * passphrase key.
 */
public final class SavePreferenceLambda extends SuspendLambdaBase implements BinaryFunction {
    public Object result;
    public final String value;

    public SavePreferenceLambda(String str, Continuation2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        SavePreferenceLambda lambda = new SavePreferenceLambda(this.value, continuation);
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh copy that holds the MutablePreferences being edited, then runs
        // it at once.
        SavePreferenceLambda invoke = (SavePreferenceLambda) create((MutablePreferences) obj, (Continuation2) obj2);
        UnitValue INSTANCE = UnitValue.INSTANCE;
        invoke.invokeSuspend(INSTANCE);
        return INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        // A failed resume result is rethrown here, so the key is never written in that case.
        ResultUtils.throwOnFailure(result);
        mutablePreferences.set(ApplicationContextHelper.backupDbPassphraseKey, this.value);
        return UnitValue.INSTANCE;
    }
}
