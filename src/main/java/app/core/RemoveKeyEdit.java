/*
 * Coroutine edit block for a preferences store that deletes the pinned base URL entry from the
 * mutable preferences it is handed. The store calls invoke with the mutable preferences and a
 * continuation. invoke makes a fresh instance through create, which keeps the preferences in data,
 * and then runs invokeSuspend on that instance. invokeSuspend finishes in one step with no
 * suspension points. It removes the key taken from BaseUrlProvider.Companion and returns Unit.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemoveKeyEdit extends SuspendLambda implements Function2<Object, Object, Object> {
    public RemoveKeyEdit(final int label, final Continuation completion) {
        super(label, completion);
    }

    public Object data;

    @Override
    public final Object invokeSuspend(final Object result) {
        final MutablePreferences mutablePreferences = (MutablePreferences) this.data;
        // Rethrows the failure if the block was resumed with a failed result, so the key is only
        // removed on a normal start.
        ResultKt.throwOnFailure(result);
        final Preferences.Key key = BaseUrlProvider.Companion.getPinnedBaseUrlKey();
        mutablePreferences.remove(key);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final RemoveKeyEdit removeKeyEdit = new RemoveKeyEdit(2, completion);
        // Each call gets its own instance, so the preferences for this edit never leak into
        // another run of the same block.
        removeKeyEdit.data = value;
        return removeKeyEdit;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final RemoveKeyEdit removeKeyEdit = (RemoveKeyEdit) this.create((MutablePreferences) p1, (Continuation) p2);
        // Passing Unit as the start result makes throwOnFailure in invokeSuspend a no-op.
        return removeKeyEdit.invokeSuspend(Unit.INSTANCE);
    }
}
