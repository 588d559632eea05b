/*
 * Adapts one of two Room connection kinds to both RawConnectionAccessor and PooledConnection,
 * choosing the target by a byte code fixed at construction. Each call casts the stored object and
 * forwards to it: code 0 means a PooledConnectionImpl, any other code a PassthroughConnection.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;

/**
 * Code 0 requires p$0 to be an AdLoader and any other code a ConnectionPool3. A mismatch throws
 * ClassCastException in both methods.
 */
public final class ConnectionDelegate implements androidx.room.coroutines.RawConnectionAccessor, androidx.room.PooledConnection {
    public final Object p$0;
    public final byte switching_field;

    /**
     * Nothing checks the object against the code here, so a mismatch shows up only at the first
     * call.
     */
    public ConnectionDelegate(Object obj, byte b) {
        this.switching_field = b;
        this.p$0 = obj;
    }

    @Override // androidx.room.coroutines.RawConnectionAccessor
    public final SQLiteConnection getRawConnection() {
        switch (this.switching_field) {
            case 0:
                // Returns the wrapped connection's delegate field, not the wrapper itself.
                return ((androidx.room.coroutines.PooledConnectionImpl) this.p$0).delegate;
            default:
                return ((androidx.room.coroutines.PassthroughConnection) this.p$0).delegate;
        }
    }

    @Override // androidx.room.PooledConnection
    public final Object usePrepared(String str, kotlin.jvm.functions.Function1 transform, kotlin.coroutines.Continuation baseContinuation) {
        switch (this.switching_field) {
            case 0:
                // Passes the transform and continuation through unchanged, so suspension and the
                // result come from the target's own usePrepared.
                return ((androidx.room.coroutines.PooledConnectionImpl) this.p$0).usePrepared(str, transform, baseContinuation);
            default:
                return ((androidx.room.coroutines.PassthroughConnection) this.p$0).usePrepared(str, transform, baseContinuation);
        }
    }
}
