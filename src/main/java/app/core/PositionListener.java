package app.core;

/**
 * Receives position, selection and state changes.
 */
public interface PositionListener {
    void onPositionChanged(int position, float offset);

    void onPositionSelected(int position);

    void onStateChanged(int state);
}
