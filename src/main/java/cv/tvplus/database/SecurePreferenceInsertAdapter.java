/*
 * Supplies Room with the SQL and binding for inserting one ModelRepository into
 * secure_preferences. createQuery gives a five-placeholder INSERT OR REPLACE, and bindEntity fills
 * those placeholders from the entity's getters.
 */
package cv.tvplus.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.ModelRepository;

public final class SecurePreferenceInsertAdapter extends EntityInsertAdapter {
    public SecurePreferenceInsertAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        bindEntity(statement, (ModelRepository) entity);
    }

    public final void bindEntity(SQLiteStatement statement, ModelRepository entity) {
        statement.getClass();
        entity.getClass();
        // Placeholder numbers must follow the column list in createQuery: 1 key, 2 value, 3 type,
        // 4 created_at, 5 updated_at.
        statement.bindText(1, entity.getPrefKey());
        statement.bindText(2, entity.getPrefValue());
        statement.bindText(3, entity.getPrefType());
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindLong(5, entity.getUpdatedAt());
    }

    @Override
    public final String createQuery() {
        // OR REPLACE deletes any row that conflicts on a unique constraint and then inserts, so
        // saving an existing key overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `secure_preferences` (`pref_key`,`pref_value`,`pref_type`,`created_at`,`updated_at`) VALUES (?,?,?,?,?)";
    }

    public SecurePreferenceInsertAdapter(int i) {
    }
}
