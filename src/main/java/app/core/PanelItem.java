package app.core;

/**
 * A row of the player's option panel (SourceRow and its sibling rows).
 */
public interface PanelItem {
}
