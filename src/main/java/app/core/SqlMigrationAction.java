package app.core;

import androidx.sqlite.SQLiteConnection;
import cv.tvplus.database.BookmarkDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the six values of a bookmark's episode metadata update, fixed at construction, and hands
 * them unchanged to BookmarkDaoImpl.updateEpisodeMetadataOnConnection together with the connection.
 */
public final class SqlMigrationAction implements Function1 {
    public final String remarks;
    public final int episodeCount;
    public final String episodeSignature;
    public final String latestEpisodeName;
    public final long timestamp;
    public final int vodId;

    public SqlMigrationAction(String remarks, int episodeCount, String episodeSignature, String latestEpisodeName, long timestamp, int vodId) {
        this.remarks = remarks;
        this.episodeCount = episodeCount;
        this.episodeSignature = episodeSignature;
        this.latestEpisodeName = latestEpisodeName;
        this.timestamp = timestamp;
        this.vodId = vodId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any input other than an SQLiteConnection throws ClassCastException.
        SQLiteConnection connection = (SQLiteConnection) obj;
        BookmarkDaoImpl.updateEpisodeMetadataOnConnection(this.remarks, this.episodeCount, this.episodeSignature, this.latestEpisodeName, this.timestamp, this.vodId, connection);
        // The call runs only for its effect; the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
