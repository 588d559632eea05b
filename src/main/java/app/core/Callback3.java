/*
 * Callback that takes a WorkSpec and a ConstraintsState to handle.
 */
package app.core;

public interface Callback3 {
    void handle(final androidx.work.impl.model.WorkSpec workSpecRecord, final androidx.work.impl.constraints.ConstraintsState workGenerationalId);
}
