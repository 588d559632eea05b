package app.core;

/**
 * Receives the work id and whether its dependencies are satisfied.
 */
public interface ValueChangeListener {

    void onValueChanged(WorkGenerationalId spec, boolean depsSatisfied);

}
