package app.core;

/**
 * A subtitle-option row of the player's option panel; source is the option handed to the panel's callback.
 */
public final class SubtitleOptionItem implements PanelItem {
    public final Object source;

    public SubtitleOptionItem(Object source) {
        this.source = source;
    }
}
