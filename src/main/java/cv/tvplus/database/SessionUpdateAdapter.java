/*
 * Supplies the update statement for session entities: all eight columns are set from the entity,
 * and the row is chosen by the entity's session id. The same id is bound twice, as the new value
 * and in the WHERE clause, so the key never changes. Example: an entity with id 5 rewrites the row
 * with session_id 5; if there is no such row, nothing changes.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.MigrationCallback;

public final class SessionUpdateAdapter extends EntityDeleteOrUpdateAdapter {
   public SessionUpdateAdapter() {
   }

   public SessionUpdateAdapter(int i) {
   }

   @Override
   public final String createQuery() {
      // OR ABORT stops the statement and undoes its changes on a constraint violation.
      return "UPDATE OR ABORT `sessions` SET `session_id` = ?,`user_id` = ?,`access_token` = ?,`token_expiry` = ?,`password_encrypted` = ?,`remember_password` = ?,`created_at` = ?,`last_used_at` = ? WHERE `session_id` = ?";
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      bindSession(statement, (MigrationCallback) entity);
   }

   public final void bindSession(SQLiteStatement statement, MigrationCallback entity) {
      statement.bindLong(1, entity.getSessionId());
      statement.bindText(2, entity.getUserId());
      statement.bindText(3, entity.getAccessToken());
      statement.bindLong(4, entity.getTokenExpiry());
      String passwordEncrypted = entity.getPasswordEncrypted();
      if (passwordEncrypted == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, passwordEncrypted);
      }

      statement.bindLong(6, entity.isRememberPassword() ? 1L : 0L);
      statement.bindLong(7, entity.getCreatedAt());
      statement.bindLong(8, entity.getLastUsedAt());
      // Parameter 9 is the WHERE placeholder and must stay last to match the SQL.
      statement.bindLong(9, entity.getSessionId());
   }
}
