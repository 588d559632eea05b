/*
 * Supplies the SQL and the parameter binding for inserting one BookmarkEntity as a row of the
 * bookmarks table. Room's EntityInsertAdapter prepares the text from createQuery and calls bind
 * for the entity, which fills the eleven placeholders in column order.
 */
package cv.tvplus.database;

import androidx.sqlite.SQLiteStatement;

import androidx.room.EntityInsertAdapter;

import app.core.BookmarkEntity;

public final class BookmarkInsertAdapter extends EntityInsertAdapter {
    public BookmarkInsertAdapter() {}

    @Override
    public final void bind(SQLiteStatement sQLiteStatement, Object entity) {
        // Any object that is not a BookmarkEntity fails here with ClassCastException.
        bindEntity(sQLiteStatement, (BookmarkEntity) entity);
    }

    /**
     * The bind positions must match the column list in createQuery, from id at 1 to updated_at at
     * 11.
     */
    public final void bindEntity(SQLiteStatement sQLiteStatement, BookmarkEntity bookmark) {
        sQLiteStatement.getClass();
        bookmark.getClass();
        // Binds the id as it stands; the SQL then decides whether it is kept.
        sQLiteStatement.bindLong(1, bookmark.getId());
        sQLiteStatement.bindLong(2, bookmark.getVodId());
        sQLiteStatement.bindText(3, bookmark.getVodName());
        sQLiteStatement.bindText(4, bookmark.getVodPic());
        sQLiteStatement.bindText(5, bookmark.getVodRemarks());
        sQLiteStatement.bindLong(6, bookmark.getEpisodeCount());
        sQLiteStatement.bindText(7, bookmark.getEpisodeSignature());
        sQLiteStatement.bindText(8, bookmark.getLatestEpisodeName());
        sQLiteStatement.bindLong(9, bookmark.getTypeId());
        sQLiteStatement.bindLong(10, bookmark.getCreatedAt());
        sQLiteStatement.bindLong(11, bookmark.getUpdatedAt());
    }

    // An id of 0 is stored as NULL so that SQLite assigns a new one.
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `bookmarks` (`id`,`vod_id`,`vod_name`,`vod_pic`,`vod_remarks`,`episode_count`,`episode_signature`,`latest_episode_name`,`type_id`,`created_at`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The int argument is ignored; BookmarkDaoImpl creates the adapter through this constructor.
     */
    public BookmarkInsertAdapter(int i) {}
}
