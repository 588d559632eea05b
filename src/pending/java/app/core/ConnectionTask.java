package app.core;

import androidx.sqlite.SQLiteConnection;

import cv.tvplus.database.BookmarkDaoImpl;

/**
 * A deferred bookmark write. It runs against an open SQLiteConnection and updates remarks and
 * timestamp for the captured content type and id.
 */
public final class ConnectionTask implements Transform {
    public final int scorePoints;
    public final String contentType;
    public final long id;

    public ConnectionTask(String str, long id, int scorePoints) {
        this.contentType = str;
        this.id = id;
        this.scorePoints = scorePoints;
    }

    @Override // app.core.Transform
    public final Object invoke(Object obj) {
        SQLiteConnection connection = (SQLiteConnection) obj;
        BookmarkDaoImpl.updateRemarksAndTimestamp(this.contentType, this.id, this.scorePoints, connection);
        return UnitValue.INSTANCE;
    }
}
