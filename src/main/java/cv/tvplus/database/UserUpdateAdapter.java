/*
 * Supplies Room with the UPDATE OR ABORT statement and binding that rewrite every column of the
 * row whose user_id matches the entity. A constraint violation aborts the statement.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.UserEntity;

public final class UserUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    public UserUpdateAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object item) {
        bindEntity(statement, (UserEntity) item);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `users` SET `user_id` = ?,`username` = ?,`email` = ?,`verified` = ?,`created_at` = ?,`updated_at` = ? WHERE `user_id` = ?";
    }

    /**
     * Placeholders 1 to 6 carry the new values in SET order, with a null email bound as NULL and
     * verified as 1 or 0. Because the same identifier is set and matched, the row's key does not
     * change.
     */
    public final void bindEntity(SQLiteStatement statement, UserEntity entity) {
        statement.bindText(1, entity.getUserIdentifier());
        statement.bindText(2, entity.getUserName());
        String emailAddress = entity.getEmailAddress();
        if (emailAddress == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, emailAddress);
        }
        statement.bindLong(4, entity.getVerified() ? 1L : 0L);
        statement.bindLong(5, entity.getCreatedAtMillis());
        statement.bindLong(6, entity.getUpdatedAtMillis());
        // Parâmetro 7: user_id da cláusula WHERE.
        statement.bindText(7, entity.getUserIdentifier());
    }

    public UserUpdateAdapter(int i) {
    }
}
