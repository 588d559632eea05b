/*
 * A suspend lambda that takes MutablePreferences and removes the key given by
 * BaseUrlProvider.Companion.getSelectedBaseUrlKey(). invoke builds a fresh instance through
 * create, which stores the preferences in preferencesArg, then runs the body at once and returns
 * Unit.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RemovePreferenceKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferencesArg;

    public RemovePreferenceKeyAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferencesArg;
        // Rethrows if the resumed result is a failure; invoke always passes Unit, so on that path
        // nothing is thrown here.
        ResultKt.throwOnFailure(result);
        preferences.remove(BaseUrlProvider.Companion.getSelectedBaseUrlKey());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per call keeps each preferencesArg separate; arity 2 matches the two
        // invoke parameters.
        RemovePreferenceKeyAction continuation2 = new RemovePreferenceKeyAction(2, continuation);
        continuation2.preferencesArg = value;
        return continuation2;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        RemovePreferenceKeyAction action =
                (RemovePreferenceKeyAction) create((MutablePreferences) preferences, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }
}
