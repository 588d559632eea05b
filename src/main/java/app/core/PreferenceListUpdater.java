/*
 * Edits the stored string of language-model pairs held under SettingsStore.sttLangModelsKey.
 * create binds the MutablePreferences receiver to a fresh instance. invokeSuspend then parses the
 * string into a map, sets or removes one key, and writes the map back as one string. Nothing in
 * invokeSuspend suspends, so the whole edit runs within a single call.
 */
package app.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class PreferenceListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;
    public final SettingsStore settingsStore;
    public final String value;
    public final String key;

    public PreferenceListUpdater(SettingsStore settingsStore, String str, String str2, Continuation continuation2) {
        super(2, continuation2);
        this.settingsStore = settingsStore;
        this.value = str;
        this.key = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PreferenceListUpdater preferenceListUpdater = new PreferenceListUpdater(this.settingsStore, this.value, this.key, continuation2);
        // The receiver must be stored here before invokeSuspend runs, because that method reads it
        // back from this field.
        preferenceListUpdater.preferences = obj;
        return preferenceListUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PreferenceListUpdater preferenceListUpdater = (PreferenceListUpdater) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        preferenceListUpdater.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        ResultKt.throwOnFailure(obj);
        Preferences.Key sttLangModelsKey = SettingsStore.sttLangModelsKey;
        Map mapParseKeyValuePairs = SettingsStore.parseKeyValuePairs((String) mutablePreferences.get(sttLangModelsKey));
        // Copying into a LinkedHashMap makes the map changeable and keeps the parsed order. An
        // existing key keeps its place, and a new key is added at the end.
        LinkedHashMap entries = new LinkedHashMap<>(mapParseKeyValuePairs);
        String str = this.key;
        String str2 = this.value;
        // A missing or blank value removes the entry
        if (str2 == null || StringsKt.isBlank(str2)) {
            entries.remove(str);
        } else {
            entries.put(str, str2);
        }
        // Each entry prints as key=value, and the -1 limit means nothing is cut off. For example,
        // parsed pairs en→small and de→base, with key de and a blank value, are saved as
        // "en=small".
        mutablePreferences.set(sttLangModelsKey, CollectionsKt.joinToString((Iterable) entries.entrySet(), ";", "", "", -1, "...", null));
        return Unit.INSTANCE;
    }
}
