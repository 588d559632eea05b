/*
 * Wraps a Runnable and picks how to run it from a mode byte: directly, after changing thread
 * priority or name, with runtime exceptions dropped, or through a per-thread queue. The default
 * mode installs a fresh ArrayDeque in ExecutionQueue.collector before running its task, and mode 5
 * needs that deque to run nested tasks one after another instead of recursively.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TaskRunnable implements Runnable {
    public final byte mode;
    public final Runnable runnable;

    public TaskRunnable(Runnable runnable, byte b) {
        this.mode = b;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        Runnable runnable = this.runnable;
        switch (b) {
            case 4:
                try {
                    runnable.run();
                    return;
                } catch (RuntimeException e) {
                    // Only RuntimeException is swallowed; Errors still propagate.
                    return;
                }
            case 3:
                runnable.run();
                return;
            case 5:
                // The deque comes from the default mode, so mode 5 only works on a thread where
                // that ran; otherwise checkNotNull throws.
                Deque deque = (Deque) ExecutionQueue.collector.get();
                Preconditions.checkNotNull(deque);
                deque.add(runnable);
                // A size above 1 means an outer loop is already draining; for example, if A
                // schedules B while running, the deque is [A, B], B just waits, and A's loop runs
                // B next.
                if (deque.size() > 1) {
                    return;
                }
                do {
                    runnable.run();
                    // Removing only after the run keeps the running task at the head, which is
                    // what makes the size check work.
                    deque.removeFirst();
                    runnable = (Runnable) deque.peekFirst();
                } while (runnable != null);
                return;
            default:
                ExecutionQueue.collector.set(new ArrayDeque());
                runnable.run();
                return;
            case 0:
                // 10 is the background thread priority.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                return;
            case 1:
                Thread.currentThread().setName("JavaCronetEngine");
                // 0 is the default thread priority.
                android.os.Process.setThreadPriority(0);
                runnable.run();
                return;
            // Kind 2 is left out (README): ErrorLog.log is declared nowhere and its uses show nothing to write; nothing builds kind 2.
            /*
            // Catches any Exception and only logs a fixed tag.
            case 2:
                try {
                    runnable.run();
                    return;
                } catch (Exception e2) {
                    ErrorLog.log("Executor");
                    return;
                }
            */
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.mode) {
            // Mode 3 reports the wrapped task's own string.
            case 3:
                return this.runnable.toString();
            default:
                return super.toString();
        }
    }
}
