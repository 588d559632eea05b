/*
 * Supplies Room with the SQL and binding to delete one user row, matched by its user_id. Only the
 * entity's identifier is bound, so its other fields have no effect on which row is removed.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.UserEntity;

public final class UserDeleteAdapter extends EntityDeleteOrUpdateAdapter {
    public UserDeleteAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object item) {
        bindEntity(statement, (UserEntity) item);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `users` WHERE `user_id` = ?";
    }

    public final void bindEntity(SQLiteStatement statement, UserEntity entity) {
        statement.bindText(1, entity.getUserIdentifier());
    }

    public UserDeleteAdapter(int i) {
    }
}
