/*
 * Lists four stream kinds; getEntries returns an entries list built once at class load.
 */
package app.core;

public enum StreamType {
    HLS,
    IFRAME,
    CVTV_LIVETV,
    UNKNOWN;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
