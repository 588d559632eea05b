package app.core;

/**
 * Single-method interface, so a two-argument lambda can implement it.
 */
public interface Callback3 {
    void handle(final WorkSpecRecord workSpecRecord, final BaseComponent2 workGenerationalId);
}
