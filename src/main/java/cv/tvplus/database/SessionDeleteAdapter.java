/*
 * Supplies the SQL and binding for deleting a session entity, matching the row on session_id
 * alone.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.MigrationCallback;

public final class SessionDeleteAdapter extends EntityDeleteOrUpdateAdapter {
   public SessionDeleteAdapter() {
   }

   public SessionDeleteAdapter(int i) {
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `sessions` WHERE `session_id` = ?";
   }

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      // The cast throws ClassCastException if any other entity type is passed.
      bindSession(statement, (MigrationCallback) entity);
   }

   public final void bindSession(SQLiteStatement statement, MigrationCallback entity) {
      statement.bindLong(1, entity.getSessionId());
   }
}
