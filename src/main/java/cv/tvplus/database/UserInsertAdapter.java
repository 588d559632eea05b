/*
 * Supplies Room with the INSERT OR REPLACE statement and binding for writing a user, so a row that
 * clashes on a unique key is replaced instead of raising an error.
 */
package cv.tvplus.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.UserEntity;

public final class UserInsertAdapter extends EntityInsertAdapter {
    public UserInsertAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object item) {
        bindEntity(statement, (UserEntity) item);
    }

    /**
     * Placeholders 1 to 6 follow the column list in the query. A null email is bound as SQL NULL,
     * and verified is stored as 1 or 0.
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
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `users` (`user_id`,`username`,`email`,`verified`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?)";
    }

    public UserInsertAdapter(int i) {
    }
}
