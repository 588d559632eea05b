package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that stores $enabled under SettingsStore.sttAutoDownloadKey in the preferences it
 * is invoked with.
 */
public final class PreferenceSetContinuation extends SuspendLambdaBase implements TwoArgFunction {
    public final boolean $enabled;
    public Object L$0;

    public PreferenceSetContinuation(boolean enabled, Continuation2 continuation2) {
        super(2, continuation2);
        this.$enabled = enabled;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each invocation gets a fresh instance holding its own preferences in L$0, so state is
        // never shared between edits.
        PreferenceSetContinuation preferenceSetContinuation = new PreferenceSetContinuation(this.$enabled, completion);
        preferenceSetContinuation.L$0 = value;
        return preferenceSetContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceSetContinuation) create((MutablePreferences) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // A failed resume result is rethrown here, before the preference is written.
        ResultUtils.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.sttAutoDownloadKey, this.$enabled);
        return UnitValue.INSTANCE;
    }
}
