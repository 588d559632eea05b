/*
 * Runnable wrapper whose kind picks how the task runs: 0 hands it to the application's background
 * thread, 1 to its startup thread, and any other value runs it inline.
 */
package app.core;

import cv.tvplus.CVTVApplication;

public final class TaskRunnable2 implements Runnable {
    // Selects how the wrapped task is run.
    public final byte kind;
    public final Runnable task;

    public TaskRunnable2(Runnable task, byte kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CVTVApplication.runOnBackgroundThread(this.task);
                break;
            case 1:
                CVTVApplication.runOnStartupThread(this.task);
                break;
            default:
                // 10 is Android's THREAD_PRIORITY_BACKGROUND, and it lowers the calling thread's
                // priority for everything that thread runs afterwards.
                android.os.Process.setThreadPriority(10);
                this.task.run();
                break;
        }
    }
}
