/*
 * Implements data access for the cache table on a Room database. Each public operation is either a
 * suspending call or a Flow that hands Room a block; Room supplies an SQLiteConnection to that
 * block. The block calls a static wrapper, which passes a fixed SQL string to a private helper
 * that prepares, binds, steps and closes one statement. Writes run writable inside a transaction,
 * and reads run read-only outside one. Flow queries are rerun whenever Room reports a change to
 * the cache table. Every read keeps only rows whose expires_at is greater than the caller's now,
 * so the caller's clock decides expiry.
 */
package cv.tvplus.database;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.Flow;

import app.core.CacheDao;
import app.core.CacheEntry;
import app.core.DatabaseAction;

public final class CacheDaoImpl implements CacheDao {

   public static final CacheDaoImpl.Companion Companion = new CacheDaoImpl.Companion(0);
   /**
    * Room database that every operation borrows connections from, through DBUtil or FlowUtil; it
    * is set once in the constructor.
    */
   private final RoomDatabase database;
   /**
    * Binds all five columns into an INSERT OR REPLACE, so an insert that conflicts with a stored
    * row replaces that row instead of failing.
    */
   private final EntityInsertAdapter __insertAdapterOfCacheEntry;
   /**
    * Deletes by cache_key alone, so a row is removed if its key matches the entity's key, even
    * when its other fields differ.
    */
   private final EntityDeleteOrUpdateAdapter __deleteAdapterOfCacheEntry;
   public static final int STABILITY = 8;


   public CacheDaoImpl(RoomDatabase db) {
      // getClass() throws NullPointerException on a null database, so the failure happens at
      // construction and not on the first query.
      db.getClass();
      this.database = db;
      this.__insertAdapterOfCacheEntry = new CacheInsertAdapter(0);
      this.__deleteAdapterOfCacheEntry = new CacheDeleteAdapter(0);
   }

   /**
    * Binds the key at index 1 and now at index 2, then looks up column indexes by name from SELECT
    * *; this throws if a column is missing. It steps once and maps the first row to an entry, or
    * returns null when no row matched. Rows after the first are left unread. The finally block
    * closes the statement on both success and exception.
    */
   private static final CacheEntry queryEntryByKey(String sql, String key, long now, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindText(1, key);
         statement.bindLong(2, now);
         int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_key");
         int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_value");
         int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
         int expiresAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expires_at");
         int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
         CacheEntry entry;
         if(statement.step()) {
            String entryKey = statement.getText(keyIndex);
            String value = statement.getText(valueIndex);
            String category;
            // category is nullable, so it is checked with isNull before being read as text.
            if(statement.isNull(categoryIndex)) {
               category = null;
            } else {
               category = statement.getText(categoryIndex);
            }

            long expiresAt = statement.getLong(expiresAtIndex);
            long createdAt = statement.getLong(createdAtIndex);
            entry = new CacheEntry(entryKey, value, category, expiresAt, createdAt);
         } else {
            entry = null;
         }

         return entry;
      } finally {
         statement.close();
      }
   }

   /**
    * Uses the same row mapping as queryEntryByKey; the SQL passed in by getFirstEntryByKey adds
    * LIMIT 1, so SQLite stops after one match.
    */
   private static final CacheEntry queryEntryWithLimit(String sql, String key, long now, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindText(1, key);
         statement.bindLong(2, now);
         int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_key");
         int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_value");
         int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
         int expiresAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expires_at");
         int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
         CacheEntry entry;
         if(statement.step()) {
            String entryKey = statement.getText(keyIndex);
            String value = statement.getText(valueIndex);
            String category;
            if(statement.isNull(categoryIndex)) {
               category = null;
            } else {
               category = statement.getText(categoryIndex);
            }

            long expiresAt = statement.getLong(expiresAtIndex);
            long createdAt = statement.getLong(createdAtIndex);
            entry = new CacheEntry(entryKey, value, category, expiresAt, createdAt);
         } else {
            entry = null;
         }

         return entry;
      } finally {
         statement.close();
      }
   }

   /**
    * Collects every unexpired row of one category into a new list, in the order SQLite returns
    * them; no match gives an empty list, not null.
    */
   private static final List queryEntriesByCategory(String sql, String category, long now, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindText(1, category);
         statement.bindLong(2, now);
         int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_key");
         int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_value");
         int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
         int expiresAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expires_at");
         int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
         ArrayList entries = new ArrayList<>();

         // step() returns false after the last row, which ends the loop; each true step adds
         // exactly one entry.
         while(statement.step()) {
            String key = statement.getText(keyIndex);
            String value = statement.getText(valueIndex);
            String entryCategory;
            if(statement.isNull(categoryIndex)) {
               entryCategory = null;
            } else {
               entryCategory = statement.getText(categoryIndex);
            }

            long expiresAt = statement.getLong(expiresAtIndex);
            long createdAt = statement.getLong(createdAtIndex);
            entries.add(new CacheEntry(key, value, entryCategory, expiresAt, createdAt));
         }

         return entries;
      } finally {
         statement.close();
      }
   }

   /**
    * Works like queryEntriesByCategory, but binds only now, at index 1, so unexpired rows of every
    * category are returned.
    */
   private static final List queryUnexpiredEntries(String sql, long now, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, now);
         int keyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_key");
         int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cache_value");
         int categoryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "category");
         int expiresAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "expires_at");
         int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
         ArrayList entries = new ArrayList<>();

         while(statement.step()) {
            String key = statement.getText(keyIndex);
            String value = statement.getText(valueIndex);
            String category;
            if(statement.isNull(categoryIndex)) {
               category = null;
            } else {
               category = statement.getText(categoryIndex);
            }

            long expiresAt = statement.getLong(expiresAtIndex);
            long createdAt = statement.getLong(createdAtIndex);
            entries.add(new CacheEntry(key, value, category, expiresAt, createdAt));
         }

         return entries;
      } finally {
         statement.close();
      }
   }

   /**
    * Binds now and reads the single aggregate column at index 0. Example: with two unexpired
    * values "abc" and "hello", LENGTH gives 3 and 5, and the result is 8. For text, SQLite's
    * LENGTH counts characters.
    */
   private static final Long querySumLength(String sql, long now, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, now);
         // SUM() yields NULL when no rows match
         return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
      } finally {
         statement.close();
      }
   }

   /**
    * COUNT(*) yields one row, which is read as a long and narrowed to int; the 0 branch covers a
    * step that returns false.
    */
   private static final int countUnexpiredRows(String sql, long now, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindLong(1, now);
         return statement.step() ? (int)statement.getLong(0) : 0;
      } finally {
         statement.close();
      }
   }

   /**
    * Runs a statement with no parameters and no result rows, and closes it before returning. Any
    * throwable, checked or not, leaves unchanged through rethrow.
    */
   private static final Unit executeSql(String sql, SQLiteConnection connection) {
      try {
         connection.getClass();
         SQLiteStatement statement = connection.prepare(sql);

         try {
            statement.step();
         } finally {
            statement.close();
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The insert adapter prepares its INSERT OR REPLACE, binds this entity and runs it on the given
    * connection.
    */
   private static final Unit insertEntryImpl(CacheDaoImpl dao, CacheEntry entity, SQLiteConnection connection) {
      connection.getClass();
      dao.__insertAdapterOfCacheEntry.insert(connection, entity);
      return Unit.INSTANCE;
   }

   /**
    * The adapter inserts each list element in turn on the same connection. Inside the transaction
    * opened by insertAllAsync, a failure partway rolls back the earlier rows too.
    */
   private static final Unit insertAllImpl(CacheDaoImpl dao, List entities, SQLiteConnection connection) {
      connection.getClass();
      dao.__insertAdapterOfCacheEntry.insert(connection, (Iterable)entities);
      return Unit.INSTANCE;
   }

   private static final Unit deleteEntryImpl(CacheDaoImpl dao, CacheEntry entity, SQLiteConnection connection) {
      connection.getClass();
      dao.__deleteAdapterOfCacheEntry.handle(connection, entity);
      return Unit.INSTANCE;
   }

   /**
    * Binds the key as the only parameter and steps once; a key that is not stored deletes nothing
    * and raises no error.
    */
   private static final Unit deleteByKeyImpl(String sql, String key, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindText(1, key);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * Removes every row whose category equals the bound text; rows with a NULL category never
    * match, because SQL equality with NULL is never true.
    */
   private static final Unit deleteByCategoryImpl(String sql, String category, SQLiteConnection connection) {
      connection.getClass();
      SQLiteStatement statement = connection.prepare(sql);

      try {
         statement.bindText(1, category);
         statement.step();
      } finally {
         statement.close();
      }

      return Unit.INSTANCE;
   }

   /**
    * These public static wrappers pair each helper with its fixed SQL; the lambdas in the instance
    * methods call them with the connection Room provides.
    */
   public static void insertEntry(CacheDaoImpl dao, CacheEntry entity, SQLiteConnection connection) {
      insertEntryImpl(dao, entity, connection);
   }

   public static void insertAll(CacheDaoImpl dao, List entities, SQLiteConnection connection) {
      insertAllImpl(dao, entities, connection);
   }

   public static void deleteEntry(CacheDaoImpl dao, CacheEntry entity, SQLiteConnection connection) {
      deleteEntryImpl(dao, entity, connection);
   }

   public static void deleteByKey(String key, SQLiteConnection connection) {
      deleteByKeyImpl("DELETE FROM cache WHERE cache_key = ?", key, connection);
   }

   public static void deleteByCategory(String category, SQLiteConnection connection) {
      deleteByCategoryImpl("DELETE FROM cache WHERE category = ?", category, connection);
   }

   /**
    * Clears the whole table, expired and unexpired rows alike.
    */
   public static void deleteAll(SQLiteConnection connection) {
      executeSql("DELETE FROM cache", connection);
   }

   /**
    * The comparison is strict: with now = 1000, a row with expires_at 1000 counts as expired and
    * one with 1001 as live.
    */
   public static CacheEntry getEntryByKey(String key, long now, SQLiteConnection connection) {
      return queryEntryByKey("SELECT * FROM cache WHERE cache_key = ? AND expires_at > ?", key, now, connection);
   }

   public static CacheEntry getFirstEntryByKey(String key, long now, SQLiteConnection connection) {
      return queryEntryWithLimit("SELECT * FROM cache WHERE cache_key = ? AND expires_at > ? LIMIT 1", key, now,
            connection);
   }

   /**
    * The helper builds an ArrayList, so this cast back to ArrayList holds.
    */
   public static ArrayList getEntriesByCategory(String category, long now, SQLiteConnection connection) {
      return (ArrayList)queryEntriesByCategory("SELECT * FROM cache WHERE category = ? AND expires_at > ?", category, now,
            connection);
   }

   public static ArrayList getUnexpiredEntries(long now, SQLiteConnection connection) {
      return (ArrayList)queryUnexpiredEntries("SELECT * FROM cache WHERE expires_at > ?", now, connection);
   }

   /**
    * Returns null rather than 0 when no unexpired rows exist.
    */
   public static Long getTotalSize(long now, SQLiteConnection connection) {
      return querySumLength("SELECT SUM(LENGTH(cache_value)) FROM cache WHERE expires_at > ?", now, connection);
   }

   public static int countUnexpired(long now, SQLiteConnection connection) {
      return countUnexpiredRows("SELECT COUNT(*) FROM cache WHERE expires_at > ?", now, connection);
   }

   /**
    * Runs the insert on a writable connection inside a transaction. If performSuspending returns
    * COROUTINE_SUSPENDED, that marker is passed up so the caller's coroutine resumes later.
    * Otherwise the work has finished and Unit is returned.
    */
   @Override
   public final Object insertEntryAsync(CacheEntry entity, Continuation<? super Unit> continuation) {
      Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
               insertEntry(this, entity, connection);
               return Unit.INSTANCE;
            }, continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object insertAllAsync(List<CacheEntry> entities, Continuation<? super Unit> continuation) {
      Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
               insertAll(this, entities, connection);
               return Unit.INSTANCE;
            }, continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object deleteEntryAsync(CacheEntry entity, Continuation<? super Unit> continuation) {
      Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
               deleteEntry(this, entity, connection);
               return Unit.INSTANCE;
            }, continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * The block here is a DatabaseAction built from the key and a byte tag instead of a lambda; it
    * takes the same writable, transactional path.
    */
   @Override
   public final Object deleteByKeyAsync(String key, Continuation<? super Unit> continuation) {
      Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseAction(key, (byte) 3), continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object deleteAllAsync(Continuation<? super Unit> continuation) {
      Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
               deleteAll(connection);
               return Unit.INSTANCE;
            }, continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Same path as deleteByKeyAsync, with the category and a different byte tag passed to
    * DatabaseAction.
    */
   @Override
   public final Object deleteCategoryAsync(String category, Continuation<? super Unit> continuation) {
      Object result = DBUtil.performSuspending(this.database, false, true, new DatabaseAction(category, (byte) 2), continuation);
      if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Runs read-only and outside a transaction, and returns the entry, null, or the suspension
    * marker straight from performSuspending.
    */
   @Override
   public final Object getEntryAsync(String key, long now, Continuation<? super CacheEntry> continuation) {
      return DBUtil.performSuspending(this.database, true, false, connection -> getEntryByKey(key, now, connection), continuation);
   }

   /**
    * The key is null-checked at once. The flow reruns getFirstEntryByKey after each change to the
    * cache table. now is fixed when the flow is built, so every rerun compares against that same
    * value; getting a fresh now needs a new flow.
    */
   @Override
   public final Flow observeEntry(String key, long now) {
      key.getClass();
      return FlowUtil.createFlow(this.database, false, new String[]{"cache"},
            connection -> getFirstEntryByKey(key, now, connection));
   }

   @Override
   public final Object getTotalSizeAsync(long now, Continuation<? super Long> continuation) {
      return DBUtil.performSuspending(this.database, true, false, connection -> getTotalSize(now, connection), continuation);
   }

   @Override
   public final Object countUnexpiredAsync(long now, Continuation<? super Integer> continuation) {
      return DBUtil.performSuspending(this.database, true, false, connection -> countUnexpired(now, connection), continuation);
   }

   /**
    * Emits the full unexpired list again after every change to the cache table, with now held at
    * the value passed here.
    */
   @Override
   public final Flow observeUnexpiredEntries(long now) {
      return FlowUtil.createFlow(this.database, false, new String[]{"cache"},
            connection -> getUnexpiredEntries(now, connection));
   }

   /**
    * category is null-checked at once; each emission is an ArrayList of the matching entries,
    * empty when none match.
    */
   @Override
   public final Flow observeEntriesByCategory(String category, long now) {
      category.getClass();
      return FlowUtil.createFlow(this.database, false, new String[]{"cache"},
            connection -> getEntriesByCategory(category, now, connection));
   }

   // Throws any throwable without declaring it as checked
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Companion {

      private Companion() {}

      public Companion(DefaultConstructorMarker marker) {}

      public final List<KClass<?>> getMigrations() {
         return CollectionsKt.emptyList();
      }

      public Companion(int i) {}
   }
}
