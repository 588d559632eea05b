/*
 * LRU cache of up to 25 prepared SQLite statements keyed by their SQL text. A miss prepares the
 * statement on the wrapped connection's delegate. Whenever an entry leaves the cache, by eviction,
 * removal or replacement, its old statement is closed.
 */
package app.core;

import androidx.sqlite.SQLiteStatement;

public final class StatementCache extends androidx.collection.LruCache {
    public final androidx.room.coroutines.ConnectionWithLock database;

    public StatementCache(androidx.room.coroutines.ConnectionWithLock database) {
        // The limit counts entries, since sizeOf is not overridden here.
        super(25);
        this.database = database;
    }

    @Override // androidx.collection.LruCache
    public final Object create(Object sql) {
        String str = (String) sql;
        str.getClass();
        return this.database.delegate.prepare(str);
    }

    @Override // androidx.collection.LruCache
    public final void entryRemoved(boolean z, Object obj, Object obj2, Object obj3) {
        String key = (String) obj;
        SQLiteStatement oldValue = (SQLiteStatement) obj2;
        SQLiteStatement sQLiteStatement = (SQLiteStatement) obj3;
        key.getClass();
        oldValue.getClass();
        // Closing here frees each statement as it leaves the cache, so statements no longer cached
        // are not kept open.
        oldValue.close();
        super.entryRemoved(z, key, oldValue, sQLiteStatement);
    }
}
