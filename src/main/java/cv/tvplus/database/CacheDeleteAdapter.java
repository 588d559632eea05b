/*
 * Tells Room how to delete a cache entity: createQuery supplies a DELETE keyed on cache_key, and
 * bind fills its single parameter from the entity's key.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.CacheEntry;

public final class CacheDeleteAdapter extends EntityDeleteOrUpdateAdapter {

   public CacheDeleteAdapter() {}

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      bindKey(statement, (CacheEntry)entity);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `cache` WHERE `cache_key` = ?";
   }

   /**
    * Null-checks the statement and the entity with getClass before binding.
    */
   public final void bindKey(SQLiteStatement statement, CacheEntry entity) {
      statement.getClass();
      entity.getClass();
      statement.bindText(1, entity.getKey());
   }

   public CacheDeleteAdapter(int i) {}
}
