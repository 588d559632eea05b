/*
 * Coroutine body for a DataStore preferences edit that stores the given string under the
 * subtitle-style key. create returns a copy bound to the MutablePreferences receiver. invoke
 * builds that copy and runs it at once, because the body never suspends, and then returns Unit.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field, so invokeSuspend expects an instance that create produced.
     */
    public Object receiver;
    public final String value;

    public PreferenceWriter(String str, Continuation continuation3) {
        super(2, continuation3);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        PreferenceWriter preferenceWriter = new PreferenceWriter(this.value, continuation3);
        preferenceWriter.receiver = obj;
        return preferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceWriter preferenceWriter = (PreferenceWriter) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        preferenceWriter.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences preferences = (MutablePreferences) this.receiver;
        // Rethrows if the coroutine was resumed with a failed result, before anything is written.
        ResultKt.throwOnFailure(obj);
        preferences.set(SettingsStore.subtitleStyleKey, value);
        return Unit.INSTANCE;
    }
}
