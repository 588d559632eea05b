package app.core;

/**
 * An audio-track row of the player's option panel; source is the track handed to the panel's callback.
 */
public final class AudioItem implements PanelItem {
    public final Object source;

    public AudioItem(Object source) {
        this.source = source;
    }
}
