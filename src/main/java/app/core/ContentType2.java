package app.core;

public enum ContentType2 {
    TV_CHANNELS,
    LIVE_EVENTS,
    VOD_ITEMS,
    RADIO_ITEMS
}
