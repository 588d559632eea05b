package app.core;

import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.BookmarkDaoImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A deferred bookmark write. It runs against an open SQLiteConnection and updates remarks and
 * timestamp of the captured vod id.
 */
public final class ConnectionTask implements Function1 {
    public final int vodId;
    public final String remarks;
    public final long timestamp;

    public ConnectionTask(String remarks, long timestamp, int vodId) {
        this.remarks = remarks;
        this.timestamp = timestamp;
        this.vodId = vodId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        BookmarkDaoImpl.updateRemarksOnConnection(this.remarks, this.timestamp, this.vodId, connection);
        return Unit.INSTANCE;
    }
}
