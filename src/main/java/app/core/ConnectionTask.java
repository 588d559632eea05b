package app.core;

import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.BookmarkDaoImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A deferred bookmark write. It runs against an open SQLiteConnection and updates remarks and
 * timestamp for the captured content type and id.
 */
public final class ConnectionTask implements Function1 {
    public final int scorePoints;
    public final String contentType;
    public final long id;

    public ConnectionTask(String str, long id, int scorePoints) {
        this.contentType = str;
        this.id = id;
        this.scorePoints = scorePoints;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        BookmarkDaoImpl.updateRemarksOnConnection(this.contentType, this.id, this.scorePoints, connection);
        return Unit.INSTANCE;
    }
}
