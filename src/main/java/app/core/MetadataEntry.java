package app.core;

/**
 * One name/value row of an event's metadata, as read from the event_metadata table (transport
 * runtime's SQLiteEventStore keeps the same pair in a private class).
 */
public final class MetadataEntry {
    public final String key;
    public final String value;

    public MetadataEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
