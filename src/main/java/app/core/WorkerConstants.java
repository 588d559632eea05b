/*
 * Computes a WorkManager log tag for WorkerFactory on class load and discards it.
 */
package app.core;

public abstract class WorkerConstants {
    public static final int STABILITY = 0;

    static {
        androidx.work.Logger.tagWithPrefix("WorkerFactory");
    }
}
