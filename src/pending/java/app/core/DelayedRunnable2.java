/*
 * Delays resuming a suspended coroutine on an event loop: the loop runs this timed task once its
 * time comes, and run resumes the continuation with Unit without redispatching.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.EventLoopImplBase;
/**
 * Task that, when run, hands target to handler.resumeUndispatched. The time goes to EventLoopImplBase.DelayedTask.
 */
public final class DelayedRunnable2 extends EventLoopImplBase.DelayedTask {
    public final CancellableContinuation handler;
    public final EventLoopImplBase target;

    public DelayedRunnable2(EventLoopImplBase target, long time, CancellableContinuation handler) {
        super(time);
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.resumeUndispatched(this.target, Unit.INSTANCE);
    }

    @Override
    public final String toString() {
        // Appends the continuation's description to the task's own text.
        return super.toString() + this.handler;
    }
}
