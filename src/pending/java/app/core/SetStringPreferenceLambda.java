package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SetStringPreferenceLambda extends SuspendLambdaBase implements TwoArgFunction {
    public Object preferences;
    public final String value;

    public SetStringPreferenceLambda(String value, Continuation2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation2 create(Object preferences, Continuation2 completion) {
        SetStringPreferenceLambda lambda = new SetStringPreferenceLambda(this.value, completion);
        lambda.preferences = preferences;
        return (Continuation2)lambda;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        return ((SetStringPreferenceLambda)this.create((MutablePreferences)preferences, (Continuation2)completion)).invokeSuspend((UnitValue)UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences mutablePreferences = (MutablePreferences)this.preferences;
        ResultUtils.throwOnFailure(result);
        mutablePreferences.set(SettingsStore.sttDetectScopeKey, this.value);
        return (Object)UnitValue.INSTANCE;
    }
}
