/*
 * Tasks that share one ToStringHelper run one after another. When a task finishes, it clears the
 * helper's current slot, polls the head of the queue into it and runs that task on the helper's
 * threadPool.
 */
package app.core;

import android.os.AsyncTask;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * An {@link AsyncTask} that, when it finishes, starts the next task queued in its
 * {@link ToStringHelper}.
 */
public abstract class SerialExecutorTask extends AsyncTask {

    public ToStringHelper executor;

    public final AsyncHost host;

    public SerialExecutorTask(AsyncHost host) {
        this.host = host;
    }

    public void runNext(String ignored) {
        // With no executor nothing follows; an empty queue leaves current null and starts nothing.
        if (executor != null) {
            executor.current = null;
            final SerialExecutorTask current = (SerialExecutorTask) ((ArrayDeque) executor.queue).poll();
            executor.current = current;
            if (current != null) {
                current.executeOnExecutor((ThreadPoolExecutor) executor.threadPool);
            }
        }
    }

    @Override
    public void onPostExecute(Object runningPackageName) {
        // The result is cast to String and passed on, but runNext does not use it.
        runNext((String) runningPackageName);
    }
}
