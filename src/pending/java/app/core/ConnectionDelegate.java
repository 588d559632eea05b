package app.core;

import androidx.sqlite.SQLiteConnection;

/**
 * Code 0 requires p$0 to be an AdLoader and any other code a ConnectionPool3. A mismatch throws
 * ClassCastException in both methods.
 */
public final class ConnectionDelegate implements ConnectionSource, ValueProvider4 {
    public final Object p$0;
    public final byte switching_field;

    public ConnectionDelegate(Object obj, byte b) {
        this.switching_field = b;
        this.p$0 = obj;
    }

    @Override // app.core.ConnectionSource
    public final SQLiteConnection getConnection() {
        switch (this.switching_field) {
            case 0:
                return ((AdLoader) this.p$0).connection;
            default:
                return ((ConnectionPool3) this.p$0).connection;
        }
    }

    @Override // app.core.ValueProvider4
    public final Object execute(String str, kotlin.jvm.functions.Function1 transform, kotlin.coroutines.jvm.internal.ContinuationImpl baseContinuation) {
        switch (this.switching_field) {
            case 0:
                return ((AdLoader) this.p$0).execute(str, transform, baseContinuation);
            default:
                return ((ConnectionPool3) this.p$0).execute(str, transform, baseContinuation);
        }
    }
}
