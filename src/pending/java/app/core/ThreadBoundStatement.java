/*
 * Wraps a SQLiteStatement so it can be used only while its pool is not recycled, and only from the
 * thread that built the wrapper. The constructor records that thread's id. Every bind, read, step,
 * reset, clearBindings and close call first tests pool.isRecycled, then compares the current
 * thread id with the recorded one, and only then forwards to the delegate with the same arguments.
 * A failed test raises a SQLite exception with its own message and never touches the delegate. The
 * pool flag is read on each call, so recycling the pool later makes all further calls fail.
 */
package app.core;

import androidx.sqlite.SQLiteStatement;

public final class ThreadBoundStatement implements SQLiteStatement {
    /**
     * Only its isRecycled flag is read, before the thread check on every call, so a statement that
     * outlives its pool fails even on the right thread.
     */
    public final androidx.room.coroutines.PooledConnectionImpl pool;
    /**
     * Each method reaches this statement only after both checks pass, and returns its result
     * unchanged.
     */
    public final SQLiteStatement delegate;
    /**
     * Fixed for the wrapper's lifetime: a wrapper built on thread 7 and then used on thread 9
     * fails every call.
     */
    public final long threadId;

    public ThreadBoundStatement(androidx.room.coroutines.PooledConnectionImpl pool, SQLiteStatement delegate) {
        // A null delegate fails fast with a NullPointerException before any field is set.
        delegate.getClass();
        this.pool = pool;
        this.delegate = delegate;
        // The id is captured once, here, so the constructing thread is the only one allowed to use
        // the statement.
        this.threadId = androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId();
    }

    @Override
    public final void bindBlob(int index, byte[] value) {
        // A null blob throws a NullPointerException before either check runs, so a null value on
        // the wrong thread reports the null, not the thread.
        value.getClass();
        // The recycled check comes first, so on a recycled pool the call fails with "Statement is
        // recycled" even from another thread.
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            // throw null runs only if the helper returns, and then it raises a
            // NullPointerException, so control never falls through to the delegate.
            throw null;
        }
        // On the owning thread the index and value are forwarded unchanged, and any index range
        // check is left to the delegate.
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            this.delegate.bindBlob(index, value);
        } else {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public final void bindDouble(int index, double value) {
        // The checks run in the same order as in bindBlob, and a primitive double needs no null
        // check.
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            this.delegate.bindDouble(index, value);
        } else {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public final void bindLong(int index, long value) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            // The long is forwarded unchanged, and the delegate decides what an out-of-range index
            // does.
            this.delegate.bindLong(index, value);
        } else {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public final void bindNull(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            // Only the pool and thread are checked, and the index goes to the delegate as is.
            this.delegate.bindNull(index);
        } else {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public final void bindText(int index, String value) {
        // As in bindBlob, a null text fails before the recycled and thread checks.
        value.getClass();
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            this.delegate.bindText(index, value);
        } else {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public final void clearBindings() {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        // Clearing bindings is guarded too, so parameters cannot be cleared from another thread.
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            this.delegate.clearBindings();
        } else {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public final void close() {
        // The checks sit inside the try, so their exceptions reach the catch just like the
        // delegate's.
        try {
            if (pool.isRecycled) {
                androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
                throw null;
            }
            if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
                // When the pool is recycled, close itself fails, so the delegate is not closed
                // through this wrapper in that case.
                this.delegate.close();
            } else {
                androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
                throw null;
            }
        } catch (Throwable e) {
            // rethrow throws the caught object again unchanged. close therefore declares no
            // checked exception, while any failure from the checks or the delegate still escapes
            // as is.
            throw rethrow(e);
        }
    }

    @Override
    public final byte[] getBlob(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            // The delegate's bytes are returned as received, with no copy made in this method.
            return this.delegate.getBlob(index);
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final int getColumnCount() {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            return this.delegate.getColumnCount();
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final String getColumnName(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            // Read calls have no argument to validate, so only the two checks guard them.
            return this.delegate.getColumnName(index);
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final int getColumnType(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            return this.delegate.getColumnType(index);
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final double getDouble(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            return this.delegate.getDouble(index);
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final long getLong(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            return this.delegate.getLong(index);
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final String getText(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            // The text comes straight from the delegate, including whatever it returns for a NULL
            // column.
            return this.delegate.getText(index);
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final boolean isNull(int index) {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            return this.delegate.isNull(index);
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    @Override
    public final void reset() {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            // reset is guarded the same way, so rerunning the statement stays tied to the owning
            // thread.
            this.delegate.reset();
        } else {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
            throw null;
        }
    }

    @Override
    public final boolean step() {
        if (pool.isRecycled) {
            androidx.sqlite.SQLite.throwSQLiteException(21, "Statement is recycled");
            throw null;
        }
        if (this.threadId == androidx.room.concurrent.ThreadLocal_jvmAndroidKt.currentThreadId()) {
            // Each row advance passes through only on the owning thread, so a loop that calls step
            // until it returns false must stay on that thread.
            return this.delegate.step();
        }
        androidx.sqlite.SQLite.throwSQLiteException(21, "Attempted to use statement on a different thread");
        throw null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // object is thrown. The RuntimeException return type only lets callers write throw
        // rethrow(e), and no value is ever returned.
        throw (T) thrown;
    }
}
