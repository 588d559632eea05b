/*
 * Callback taking a WorkGenerationalId and a boolean, named depsSatisfied.
 */
package app.core;

public interface ValueChangeListener {

    void onValueChanged(androidx.work.impl.model.WorkGenerationalId spec, boolean depsSatisfied);

}
