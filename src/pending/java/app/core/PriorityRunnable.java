/*
 * Wraps a task so the thread that runs it first tries to set its own Android thread priority, then
 * runs the task.
 */
package app.core;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable $runnable;
    public final byte $priority;

    public PriorityRunnable(ExecutorHolder2 executorHolder, Runnable runnable, int priority) {
        this.$runnable = runnable;
        // The cast keeps the low eight bits, so priorities from -128 to 127 pass unchanged.
        this.$priority = (byte)priority;
    }

    @Override
    public final void run() {
        byte priority = this.$priority;
        try {
            Process.setThreadPriority(priority);
        }
        catch (Throwable throwable) {
            // A rejected priority change must not keep the task from running.
        }
        this.$runnable.run();
    }
}
