/*
 * Writes three captured strings into a DataStore MutablePreferences edit, under three
 * SettingsStore keys, as a Kotlin suspend lambda. create binds a preferences receiver to a fresh
 * copy, invoke runs that copy at once, and invokeSuspend does the writes.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferencesWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;

    public PreferencesWriter(String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.firstValue = str;
        this.secondValue = str2;
        this.thirdValue = str3;
    }

    /**
     * Each call builds a new instance with the same three strings and keeps the receiver in its
     * result field, so this instance's own result is never changed.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferencesWriter preferencesWriter = new PreferencesWriter(this.firstValue, this.secondValue, this.thirdValue, continuation);
        preferencesWriter.result = obj;
        return preferencesWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferencesWriter preferencesWriter = (PreferencesWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // Passing Unit means throwOnFailure never throws on this path, and the three writes finish
        // before invoke returns.
        preferencesWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        ResultKt.throwOnFailure(obj);
        // Order of writes follows the constructor arguments: first, second and third strings go to
        // endpoint, model and key.
        mutablePreferences.set(SettingsStore.ollamaTranslateEndpointKey, this.firstValue);
        mutablePreferences.set(SettingsStore.ollamaTranslateModelKey, this.secondValue);
        mutablePreferences.set(SettingsStore.ollamaTranslateKeyKey, this.thirdValue);
        return Unit.INSTANCE;
    }
}
