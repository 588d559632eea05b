/*
 * Keeps one shared default map entry, with a string key and a FlagValue message value, built once
 * when the class loads.
 */
package app.core;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite DEFAULT_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, org.chromium.net.httpflags.FlagValue.getDefaultInstance());
}
