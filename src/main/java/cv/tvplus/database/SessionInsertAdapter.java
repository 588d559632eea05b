/*
 * Supplies the insert statement for session entities and binds all eight columns in table order,
 * so the DAO can write or replace a row and get back its row id.
 */
package cv.tvplus.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.MigrationCallback;

public final class SessionInsertAdapter extends EntityInsertAdapter {
   public SessionInsertAdapter() {
   }

   public SessionInsertAdapter(int i) {
   }

   @Override
   public final String createQuery() {
      // nullif turns a bound session id of 0 into NULL, so an entity whose id is still 0 is
      // written without that value. OR REPLACE makes a row with a conflicting key or unique value
      // be replaced instead of failing.
      return "INSERT OR REPLACE INTO `sessions` (`session_id`,`user_id`,`access_token`,`token_expiry`,`password_encrypted`,`remember_password`,`created_at`,`last_used_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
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
      // NULL is bound when there is no encrypted password, matching the isNull check on read.
      if (passwordEncrypted == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, passwordEncrypted);
      }

      // Booleans are stored as 1 or 0.
      statement.bindLong(6, entity.isRememberPassword() ? 1L : 0L);
      statement.bindLong(7, entity.getCreatedAt());
      statement.bindLong(8, entity.getLastUsedAt());
   }
}
