/*
 * Single-method contract that turns a model request and options into a Play services Task.
 */
package app.core;

import com.google.android.gms.tasks.Task;

public interface TaskFetcher {
    Task fetchTask(ModelRequest modelRequest, TaskOptions taskOptions);
}
