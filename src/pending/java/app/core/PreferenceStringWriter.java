/*
 * Stores one captured string in a DataStore MutablePreferences edit under
 * SettingsStore.preferenceKey, as a Kotlin suspend lambda. create copies the string into a new
 * instance bound to the receiver, invoke runs that copy at once, and invokeSuspend does the write.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceStringWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final String value;

    public PreferenceStringWriter(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreferenceStringWriter preferenceStringWriter = new PreferenceStringWriter(this.value, continuation);
        preferenceStringWriter.result = obj;
        return preferenceStringWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to MutablePreferences here, so a receiver of any other type
        // fails with ClassCastException before anything is written.
        PreferenceStringWriter preferenceStringWriter = (PreferenceStringWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        preferenceStringWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.result;
        // Rethrows only if obj is a failed Result. Because invoke passes Unit, the write always
        // goes ahead on that path.
        ResultKt.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.preferenceKey, this.value);
        return Unit.INSTANCE;
    }
}
