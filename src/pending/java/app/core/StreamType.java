package app.core;

public enum StreamType {
    HLS,
    IFRAME,
    CVTV_LIVETV,
    UNKNOWN;

    /**
     * Built once from values(), so it keeps declaration order.
     */
    private static final TrackListState ENTRIES = EnumEntriesFactory.of(values());

    public static TrackListState getEntries() {
        return ENTRIES;
    }
}
