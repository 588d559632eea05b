/*
 * Room ConnectionPool backed by a single SQLite connection opened lazily through
 * ConnectionInitializer. useConnection first looks for a connection already bound to the coroutine
 * context and runs the caller's block on it directly; otherwise it wraps the shared connection
 * together with the stored transactionBlock and runs the caller's block under a context that
 * carries that wrapper, so nested calls reuse it. close releases the connection only if it was
 * ever opened.
 */
package app.core;

import androidx.room.coroutines.ConnectionPool;
import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class SqliteTransactor implements ConnectionPool {

    public final ConnectionProvider connectionProvider;
    public final String fileName;
    public final Function2 transactionBlock;
    public final kotlin.Lazy connectionLazy;

    public SqliteTransactor(ConnectionProvider connectionProvider, String fileName, Function2 transactionBlock) {
        this.connectionProvider = connectionProvider;
        this.fileName = fileName;
        this.transactionBlock = transactionBlock;
        // Being lazy, constructing the pool opens nothing; the first useConnection without a bound
        // connection triggers ConnectionInitializer, and later calls get the same connection.
        this.connectionLazy = kotlin.LazyKt.lazy(new ConnectionInitializer(this, (byte) 0));
    }

    @Override
    public final Object useConnection(boolean flag, Function2 transactionBlock, Continuation continuation) {
        androidx.room.coroutines.PassthroughConnectionPool.ConnectionElement functor = (androidx.room.coroutines.PassthroughConnectionPool.ConnectionElement) continuation.getContext().get(androidx.room.coroutines.PassthroughConnectionPool.ConnectionElement.Key);
        androidx.room.coroutines.PassthroughConnection adLoader = functor != null ? functor.connectionWrapper : null;
        // Reuse the loader already bound to the calling context
        if (adLoader != null) {
            return transactionBlock.invoke(adLoader, continuation);
        }
        SQLiteConnection connection = (SQLiteConnection) this.connectionLazy.getValue();
        Function2 transactionBlock2 = this.transactionBlock;
        androidx.room.coroutines.PassthroughConnection adLoader2 = new androidx.room.coroutines.PassthroughConnection(transactionBlock2, connection);
        // Putting the ConnectionElement into the context is what lets the lookup at the top of
        // this method find adLoader2 in nested calls.
        return BuildersKt.withContext(new androidx.room.coroutines.PassthroughConnectionPool.ConnectionElement(adLoader2), new BackgroundTask3(transactionBlock, adLoader2, null, (byte) 12), continuation);
    }

    @Override
    public final void close() throws Exception {
        kotlin.Lazy lazy = this.connectionLazy;
        // Checking isInitialized keeps close from opening a connection only to close it again.
        if (lazy.isInitialized()) {
            ((SQLiteConnection) lazy.getValue()).close();
        }
    }
}
