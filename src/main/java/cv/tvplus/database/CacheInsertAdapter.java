/*
 * Tells Room how to write a cache entity: createQuery supplies an INSERT OR REPLACE over five
 * columns, and bindEntry fills the parameters in that order.
 */
package cv.tvplus.database;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import app.core.CacheEntry;

public final class CacheInsertAdapter extends EntityInsertAdapter {

   public CacheInsertAdapter() {}

   @Override
   public final void bind(SQLiteStatement statement, Object entity) {
      bindEntry(statement, (CacheEntry)entity);
   }

   public final void bindEntry(SQLiteStatement statement, CacheEntry entity) {
      statement.getClass();
      entity.getClass();
      statement.bindText(1, entity.getKey());
      statement.bindText(2, entity.getValue());
      // A null category is bound as SQL NULL, which the readers in CacheDaoImpl turn back into
      // null.
      String category = entity.getCategory();
      if(category == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, category);
      }

      statement.bindLong(4, entity.getExpiresAt());
      statement.bindLong(5, entity.getCreatedAt());
   }

   @Override
   public final String createQuery() {
      // The column order here must match parameter indexes 1 to 5 in bindEntry.
      return "INSERT OR REPLACE INTO `cache` (`cache_key`,`cache_value`,`category`,`expires_at`,`created_at`) VALUES (?,?,?,?,?)";
   }

   public CacheInsertAdapter(int i) {}
}
