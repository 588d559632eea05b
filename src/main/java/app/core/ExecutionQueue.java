package app.core;

/**
 * Holds the per-thread deque of tasks that TaskRunnable sets up (default mode) and fills (mode 5).
 */
public abstract class ExecutionQueue {
    public static final ThreadLocal collector = new ThreadLocal();
}
