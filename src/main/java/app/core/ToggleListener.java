package app.core;

/**
 * Callback for toggle state changes.
 */
public interface ToggleListener {
    /**
     * Called with the new state each time the toggle changes.
     */
    void onToggled(boolean enabled);
}
