package app.core;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/**
 * Continuation of a suspending call on {@link ConnectionPool3}; holds the result, the state
 * and the values kept across suspension points.
 */
public final class SuspendCallState extends ContinuationImpl {
    public final androidx.room.coroutines.PooledConnectionImpl owner;

    public Object result;
    public int state;

    // Values kept across suspension points
    public androidx.room.coroutines.ConnectionWithLock context;
    public String key;
    public Function1 reader;

    public SuspendCallState(androidx.room.coroutines.PooledConnectionImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption carrying result. The lower bits keep the suspension
        // point for owner.execute.
        state |= 0x80000000;
        return owner.usePrepared(null, null, this);
    }
}
