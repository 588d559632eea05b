/*
 * Adapts WatchHistoryDao.runUpdatePlayback to a one-argument function. The five values captured by
 * the constructor are passed along with the connection given to invoke, and the call returns Unit.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import cv.tvplus.database.WatchHistoryDao;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MigrationCallback2 implements Function1 {
    public final int version;
    public final long startKey;
    public final long keyEnd;
    public final int limit;
    public final long sequence;

    public MigrationCallback2(long startKey, long keyEnd, long sequence, int limit, int version) {
        this.startKey = startKey;
        this.keyEnd = keyEnd;
        this.sequence = sequence;
        this.limit = limit;
        this.version = version;
    }

    @Override
    public final Object invoke(Object connection) {
        // A connection argument that is not a SQLiteConnection fails the cast before the DAO runs.
        WatchHistoryDao.runUpdatePlayback(startKey, keyEnd, sequence, limit, this.version, (SQLiteConnection) connection);
        return Unit.INSTANCE;
    }
}
