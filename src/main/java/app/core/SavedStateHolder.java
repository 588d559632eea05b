/*
 * An abstract base that keeps the key sets, maps, bundle and strings passed to its constructor in
 * final fields, by reference. Subclasses must supply getKey.
 */
package app.core;

import android.os.Bundle;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public abstract class SavedStateHolder {
    public final LinkedHashSet allowedKeys;
    public final Bundle args;
    public final HashSet ignoredKeys;
    public final LinkedHashMap entries;
    public final LinkedHashMap defaults;
    public final HashSet restoredKeys;
    public final String savedKey;
    public final String tag;

    public abstract String getKey();

    /**
     * Parameters map to fields by position, not by name. schemaKeys becomes allowedKeys, selfLabel
     * becomes savedKey, commands becomes entries, dirtyKeys becomes ignoredKeys, immutableKeys
     * becomes restoredKeys, incomingState becomes defaults, and encodeBase becomes tag.
     */
    public SavedStateHolder(String selfKey, LinkedHashSet schemaKeys, String selfLabel, LinkedHashMap commands, Bundle metadata, HashSet dirtyKeys, HashSet immutableKeys, LinkedHashMap incomingState, String encodeBase) {
        this.allowedKeys = schemaKeys;
        this.savedKey = selfLabel;
        this.entries = commands;
        this.args = metadata;
        this.ignoredKeys = dirtyKeys;
        this.restoredKeys = immutableKeys;
        this.defaults = incomingState;
        this.tag = encodeBase;
    }
}
