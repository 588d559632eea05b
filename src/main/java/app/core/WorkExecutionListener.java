/*
 * Reacts to work-generation change callbacks. For each one it hands a new TaskRunner2 to the
 * stored executor, passing the schedulers, configuration, database and the changed id.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

final public class WorkExecutionListener implements ValueChangeListener {
    public final Executor executor;
    public final androidx.work.Configuration processor;
    public final List schedulers;
    public final WorkDatabase workDatabase;

    public WorkExecutionListener(Executor taskExecutor, List schedulers, androidx.work.Configuration workConfiguration, WorkDatabase workDatabase) {
        this.executor = taskExecutor;
        this.schedulers = schedulers;
        this.processor = workConfiguration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onValueChanged(androidx.work.impl.model.WorkGenerationalId workGenerationalId, boolean flag) {
        // The boolean argument is ignored. Every call submits a fresh runner built with the fixed
        // code 8, and the executor decides which thread it runs on.
        this.executor.execute(new TaskRunner2(this.schedulers, workGenerationalId, this.processor, this.workDatabase, (byte) 8));
    }
}
