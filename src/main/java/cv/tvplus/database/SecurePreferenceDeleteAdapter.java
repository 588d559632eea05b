/*
 * Supplies Room with the SQL and binding for deleting one secure_preferences row through a
 * ModelRepository. createQuery gives a DELETE matched on pref_key, and bindEntity fills its only
 * placeholder.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.ModelRepository;

public final class SecurePreferenceDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public SecurePreferenceDeleteAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        bindEntity(statement, (ModelRepository) entity);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `secure_preferences` WHERE `pref_key` = ?";
    }

    public final void bindEntity(SQLiteStatement statement, ModelRepository entity) {
        statement.getClass();
        entity.getClass();
        // Only the key is bound, so the entity's other fields have no effect on which row is
        // deleted.
        statement.bindText(1, entity.getPrefKey());
    }

    public SecurePreferenceDeleteAdapter(int i) {
    }
}
