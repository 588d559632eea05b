package app.core;

import androidx.datastore.preferences.core.MutablePreferences;

/**
 * Suspend lambda that writes value under subtitleSecondaryLangKey into the preferences being
 * edited.
 */
public final class StringPreferenceWriter extends SuspendLambdaBase implements Function2Type {
    public Object input;
    public final String value;

    public StringPreferenceWriter(String str, Continuation3 continuation) {
        this.value = str;
        super(2, continuation);
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation) {
        StringPreferenceWriter stringPreferenceWriter = new StringPreferenceWriter(this.value, continuation);
        // The preferences argument is kept in input so invokeSuspend can write to it.
        stringPreferenceWriter.input = obj;
        return stringPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StringPreferenceWriter stringPreferenceWriter = (StringPreferenceWriter) create((MutablePreferences) obj, (Continuation3) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it completes here and Unit is returned directly.
        stringPreferenceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutablePreferences mutablePreferences = (MutablePreferences) this.input;
        // A failure result is rethrown before anything is written.
        ResultUtils.throwOnFailure(obj);
        mutablePreferences.set(SettingsStore.subtitleSecondaryLangKey, this.value);
        return Unit.INSTANCE;
    }
}
