package app.core;

/**
 * Common type of the speech model download states (DownloadState, EmptyState and the other
 * states the settings screen and the player switch on).
 */
public interface ComposeModifier {
}
