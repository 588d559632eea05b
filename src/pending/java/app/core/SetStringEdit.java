/*
 * Coroutine edit block for a preferences store that writes one captured string under
 * SettingsStore.stringKey. invoke calls create, which builds a new instance holding the same
 * string and the mutable preferences in data. invoke then runs invokeSuspend on it. That sets the
 * value in a single step without suspending and returns Unit. Running the edit again with the same
 * string leaves the stored value unchanged.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetStringEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;

    public SetStringEdit(final String value, final Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    public Object data;

    @Override
    public final Object invokeSuspend(final Object result) {
        final MutablePreferences mutablePreferences = (MutablePreferences) this.data;
        // Rethrows a failed start result before writing, so the preference is set only on a normal
        // start.
        ResultKt.throwOnFailure(result);
        mutablePreferences.set(SettingsStore.stringKey, this.value);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // The captured string is carried into the fresh instance, and the argument named value
        // here is the mutable preferences, not the string.
        final SetStringEdit setStringEdit = new SetStringEdit(this.value, completion);
        setStringEdit.data = value;
        return setStringEdit;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final SetStringEdit setStringEdit = (SetStringEdit) this.create((MutablePreferences) p1, (Continuation) p2);
        // Unit as the start result lets throwOnFailure pass straight through.
        return setStringEdit.invokeSuspend(Unit.INSTANCE);
    }
}
