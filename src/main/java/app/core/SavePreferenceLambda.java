/*
 * Suspend lambda for a preferences edit: given a MutablePreferences receiver, it stores its
 * captured string under SettingsStore.backupDbPassphraseKey.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

public final class SavePreferenceLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final String value;

    public SavePreferenceLambda(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SavePreferenceLambda lambda = new SavePreferenceLambda(this.value, continuation);
        // The receiver preferences object is kept in result so invokeSuspend can read it; the
        // constructor alone leaves result null.
        lambda.result = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SavePreferenceLambda invoke = (SavePreferenceLambda) create((MutablePreferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
        // The body never suspends, so Unit is returned directly.
        invoke.invokeSuspend(INSTANCE);
        return INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The cast assumes create ran first with a MutablePreferences receiver.
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        kotlin.ResultKt.throwOnFailure(result);
        mutablePreferences.set(SettingsStore.backupDbPassphraseKey, this.value);
        return kotlin.Unit.INSTANCE;
    }
}
