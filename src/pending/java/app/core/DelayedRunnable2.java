package app.core;

/**
 * Task that, when run, hands target to handler.resumeIn. The time goes to ScheduledTask.
 */
public final class DelayedRunnable2 extends ScheduledTask {
    public final PendingResume handler;
    public final TaskLoop target;

    public DelayedRunnable2(TaskLoop target, long time, PendingResume handler) {
        super(time);
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.resumeIn(this.target);
    }

    @Override
    public final String toString() {
        return super.toString() + this.handler;
    }
}
