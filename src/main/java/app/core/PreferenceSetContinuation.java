/*
 * Suspend block over a MutablePreferences that stores the captured enabled flag under
 * SettingsStore.sttAutoDownloadKey. create makes a fresh instance bound to the given preferences,
 * invoke runs create and then invokeSuspend, and invokeSuspend does the write.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PreferenceSetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public Object L$0;

    public PreferenceSetContinuation(boolean enabled, Continuation continuation2) {
        super(2, continuation2);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps each run's preferences in its own L$0 rather than in this
        // one.
        PreferenceSetContinuation preferenceSetContinuation = new PreferenceSetContinuation(this.$enabled, completion);
        preferenceSetContinuation.L$0 = value;
        return preferenceSetContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceSetContinuation) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Rethrows if the resume value is a failure, before the write, so a failed resume leaves
        // the preferences unchanged.
        ResultKt.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.sttAutoDownloadKey, this.$enabled);
        return Unit.INSTANCE;
    }
}
