/*
 * Supplies Room with the SQL and binding for rewriting every column of the secure_preferences row
 * that has the entity's pref_key. createQuery gives the UPDATE and bindEntity fills its six
 * placeholders.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.ModelRepository;

public final class SecurePreferenceUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    public SecurePreferenceUpdateAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        bindEntity(statement, (ModelRepository) entity);
    }

    @Override
    public final String createQuery() {
        // OR ABORT undoes this statement's changes and raises an error if a constraint is
        // violated; if no row has the key, nothing is updated.
        return "UPDATE OR ABORT `secure_preferences` SET `pref_key` = ?,`pref_value` = ?,`pref_type` = ?,`created_at` = ?,`updated_at` = ? WHERE `pref_key` = ?";
    }

    public final void bindEntity(SQLiteStatement statement, ModelRepository entity) {
        statement.getClass();
        entity.getClass();
        statement.bindText(1, entity.getPrefKey());
        statement.bindText(2, entity.getPrefValue());
        statement.bindText(3, entity.getPrefType());
        statement.bindLong(4, entity.getCreatedAt());
        statement.bindLong(5, entity.getUpdatedAt());
        // The WHERE placeholder gets the same key as SET, so the stored key never changes and the
        // matched row keeps its identity.
        statement.bindText(6, entity.getPrefKey());
    }

    public SecurePreferenceUpdateAdapter(int i) {
    }
}
