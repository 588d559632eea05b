/*
 * Maps one WatchHistoryEntity onto the eleven placeholders of an insert-or-replace statement for
 * watch_history, used as the DAO's insertion adapter.
 */
package cv.tvplus.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.WatchHistoryEntity;

public final class WatchHistoryInsertionAdapter extends EntityInsertAdapter {
    public WatchHistoryInsertionAdapter() {}

    @Override
    public final void bind(SQLiteStatement stmt, Object entity) {
        // The cast throws ClassCastException if anything other than a WatchHistoryEntity is passed
        // in.
        bindEntity(stmt, (WatchHistoryEntity) entity);
    }

    /**
     * Placeholder positions follow the column list in createQuery exactly, so reordering either
     * side breaks the mapping.
     */
    public final void bindEntity(SQLiteStatement stmt, WatchHistoryEntity entity) {
        stmt.bindLong(1, entity.getIdHolder());
        stmt.bindLong(2, entity.getVodId());
        stmt.bindText(3, entity.getVodName());
        stmt.bindText(4, entity.getVodPic());
        stmt.bindText(5, entity.getVodRemarks());
        stmt.bindLong(6, entity.getTypeId());
        stmt.bindLong(7, entity.getLastEpisodeIndex());
        stmt.bindText(8, entity.getLastEpisodeName());
        stmt.bindLong(9, entity.getWatchedAt());
        stmt.bindLong(10, entity.getLastPlaybackPositionMs());
        stmt.bindLong(11, entity.getLastPlaybackDurationMs());
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL, leaving the database to choose the id; OR REPLACE
        // overwrites a row that conflicts on a unique key.
        return "INSERT OR REPLACE INTO `watch_history` (`id`,`vod_id`,`vod_name`,`vod_pic`,`vod_remarks`,`type_id`,`last_episode_index`,`last_episode_name`,`watched_at`,`last_playback_position_ms`,`last_playback_duration_ms`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    public WatchHistoryInsertionAdapter(int i) {}
}
