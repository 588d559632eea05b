/*
 * Continuation frame that re-enters NetworkStatusChecker.collectStatus with itself on resume,
 * keeping the value it resumed with in result.
 */
package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumeContinuation5 extends ContinuationImpl {
    public Object result;
    public int state;
    public final NetworkStatusChecker owner;

    public ResumeContinuation5(NetworkStatusChecker networkStatusChecker, ContinuationImpl baseContinuation) {
        super(baseContinuation);
        this.owner = networkStatusChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks state with its sign bit as a resume flag before re-entering collectStatus.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectStatus(this);
    }
}
