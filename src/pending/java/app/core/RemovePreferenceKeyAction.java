package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that removes the selected base URL key from the preferences it is given.
 */
public final class RemovePreferenceKeyAction extends SuspendLambdaBase implements TwoArgFunction {
    public Object preferencesArg;

    public RemovePreferenceKeyAction(int arity, Continuation2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutablePreferences preferences = (MutablePreferences) this.preferencesArg;
        // A failed result is rethrown before anything is removed, so the key stays on failure.
        ResultUtils.throwOnFailure(result);
        preferences.remove(BaseUrlProvider.selectedBaseUrlKey);
        return UnitValue.UNIT;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Each call gets its own instance, so the stored preferences are never shared between
        // calls.
        RemovePreferenceKeyAction continuation2 = new RemovePreferenceKeyAction(2, continuation);
        continuation2.preferencesArg = value;
        return continuation2;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Runs the body at once with UNIT as the resume value. It never suspends and always
        // returns UNIT.
        RemovePreferenceKeyAction action =
                (RemovePreferenceKeyAction) create((MutablePreferences) preferences, (Continuation2) continuation);
        UnitValue unit = UnitValue.UNIT;
        action.invokeSuspend(unit);
        return unit;
    }
}
