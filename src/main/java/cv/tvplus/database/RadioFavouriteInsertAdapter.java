/*
 * Turns a RadioFavouriteEntity into the nine bound parameters of an INSERT OR REPLACE into
 * radio_favourites. Room's EntityInsertAdapter gets the SQL from createQuery and calls bind for
 * each entity, filling columns in order from id through created_at.
 */
package cv.tvplus.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.RadioFavouriteEntity;

public final class RadioFavouriteInsertAdapter
extends EntityInsertAdapter {
    public RadioFavouriteInsertAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement sQLiteStatement, Object object) {
        // bind receives an untyped object; the cast throws ClassCastException for anything but a
        // RadioFavouriteEntity.
        this.bindEntity(sQLiteStatement, (RadioFavouriteEntity)object);
    }

    public final void bindEntity(SQLiteStatement sQLiteStatement, RadioFavouriteEntity radioFavourite) {
        sQLiteStatement.getClass();
        radioFavourite.getClass();
        sQLiteStatement.bindLong(1, radioFavourite.getId());
        sQLiteStatement.bindText(2, radioFavourite.getStationId());
        sQLiteStatement.bindText(3, radioFavourite.getStationName());
        sQLiteStatement.bindText(4, radioFavourite.getCountry());
        sQLiteStatement.bindText(5, radioFavourite.getLogoUrl());
        sQLiteStatement.bindText(6, radioFavourite.getSourceUrl());
        Integer categoryId = radioFavourite.getCategoryId();
        // Nullable category fields are bound as SQL NULL rather than skipped, so all nine
        // placeholders are always set.
        if (categoryId == null) {
            sQLiteStatement.bindNull(7);
        } else {
            sQLiteStatement.bindLong(7, categoryId.intValue());
        }
        String categoryName = radioFavourite.getCategoryName();
        if (categoryName == null) {
            sQLiteStatement.bindNull(8);
        } else {
            sQLiteStatement.bindText(8, categoryName);
        }
        sQLiteStatement.bindLong(9, radioFavourite.getCreatedAt());
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted without an
        // explicit id.
        return "INSERT OR REPLACE INTO `radio_favourites` (`id`,`station_id`,`station_name`,`country`,`logo_url`,`source_url`,`category_id`,`category_name`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    public RadioFavouriteInsertAdapter(int flags) {
    }
}
