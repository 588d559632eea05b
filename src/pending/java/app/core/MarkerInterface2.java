package app.core;

/**
 * Declares no members and only extends StateWatcher.
 */
public interface MarkerInterface2 extends StateWatcher {
}
