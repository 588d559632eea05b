/*
 * Implements data access for the sessions table on top of Room. Every write method passes a lambda
 * to DBUtil.performSuspending with a writable connection inside a transaction, and every observe
 * method wraps a query in FlowUtil.createFlow so the query runs again whenever the sessions table
 * changes. Each lambda calls a public static step that prepares one SQL statement on the given
 * connection, binds its arguments, steps it and closes it. Entity inserts, updates and deletes go
 * through three adapter objects held as fields, which supply the SQL and bind the
 * MigrationCallback fields. Reads look up column indexes by name and build a MigrationCallback
 * from eight columns for each row.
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

import app.core.MigrationCallback;
import app.core.SessionDao;

/**
 * Holds one database handle and three adapters, all set once in the constructor and never
 * reassigned. The static helpers take the instance as a parameter so the lambdas can reach the
 * adapters.
 */
public final class SessionDaoImpl implements SessionDao {
   /**
    * Shared companion instance; its one method reports an empty migrations list.
    */
   public static final SessionDaoImpl.Companion Companion = new SessionDaoImpl.Companion(0);
   /**
    * Database that every async method and flow runs against; supplied by the caller and kept for
    * the life of the object.
    */
   private final RoomDatabase __db;
   /**
    * Built once and reused for every insert; supplies the INSERT OR REPLACE statement and binds
    * all eight columns.
    */
   private final EntityInsertAdapter __insertAdapterOfMigrationCallback;
   /**
    * Reused for every entity delete; it matches on session id alone.
    */
   private final EntityDeleteOrUpdateAdapter __deleteAdapterOfMigrationCallback;
   /**
    * Reused for every entity update; it rewrites all columns of the row that has the entity's
    * session id.
    */
   private final EntityDeleteOrUpdateAdapter __updateAdapterOfMigrationCallback;
   public static final int DATABASE_VERSION = 8;

   public SessionDaoImpl(RoomDatabase __db) {
      super();
      this.__db = __db;
      // Each adapter's constructor ignores the int argument. The three adapters differ only in the
      // SQL they produce and how they bind it.
      this.__insertAdapterOfMigrationCallback = new SessionInsertAdapter(0);
      this.__deleteAdapterOfMigrationCallback = new SessionDeleteAdapter(0);
      this.__updateAdapterOfMigrationCallback = new SessionUpdateAdapter(0);
   }

   @Override
   public final Object insertSessionAsync(MigrationCallback session, Continuation<? super Long> continuation) {
      // The returned object is either the boxed new row id or the coroutine-suspended marker. It
      // is passed back unchanged, so the caller's continuation later receives the id.
      return DBUtil.performSuspending(this.__db, false, true, connection -> insertSession(this, session, connection), continuation);
   }

   @Override
   public final Object deleteExpiredBeforeAsync(long expiry, Continuation<? super Unit> continuation) {
      // The arguments false and true ask for a writable connection inside a transaction, so the
      // delete commits or rolls back as a unit.
      Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
         deleteExpiredBefore(expiry, connection);
         return Unit.INSTANCE;
      }, continuation);
      // When the call suspends, the marker must be returned so the coroutine machinery can resume
      // later. Otherwise the block has already finished, and Unit is the result whatever
      // performSuspending returned.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object updateLastUsedAsync(long lastUsedAt, long sessionId, Continuation<? super Unit> continuation) {
      // Example: lastUsedAt 1700 and sessionId 5 set last_used_at to 1700 on the row whose
      // session_id is 5. An unknown id changes no rows and raises no error.
      Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
         updateLastUsed(lastUsedAt, sessionId, connection);
         return Unit.INSTANCE;
      }, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object deleteSessionAsync(MigrationCallback session, Continuation<? super Unit> continuation) {
      // Deletes by the entity's session id only, through the delete adapter; the entity's other
      // fields play no part in the match.
      Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
         deleteSession(this, session, connection);
         return Unit.INSTANCE;
      }, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object updateSessionAsync(MigrationCallback session, Continuation<? super Unit> continuation) {
      // The update adapter matches the row by session id; if no row has that id, nothing is
      // written.
      Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
         updateSession(this, session, connection);
         return Unit.INSTANCE;
      }, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object deleteAllSessionsAsync(Continuation<? super Unit> continuation) {
      // Removes every row in sessions, whatever its user or expiry.
      Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
         deleteAll(connection);
         return Unit.INSTANCE;
      }, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Object deleteByUserAsync(String userId, Continuation<? super Unit> continuation) {
      // Removes all sessions of one user; a user id with no rows changes nothing.
      Object result = DBUtil.performSuspending(this.__db, false, true, connection -> {
         deleteByUser(userId, connection);
         return Unit.INSTANCE;
      }, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final Flow observeByUser(String userId) {
      // The query runs outside a transaction and runs again each time Room reports that the
      // sessions table changed. Each run emits the user's most recently used session, or null when
      // the user has none.
      return FlowUtil.createFlow(this.__db, false, new String[]{"sessions"}, connection -> findLatestByUser(userId, connection));
   }

   @Override
   public final Flow observeByUserAndExpiry(String userId, long currentTime) {
      // currentTime is fixed when the flow is created. Later emissions still compare expiry
      // against that same moment, not against the clock at re-query time.
      return FlowUtil.createFlow(this.__db, false, new String[]{"sessions"}, connection -> findValidByUser(userId, currentTime, connection));
   }

   @Override
   public final Flow observeSessionsByUser(String userId) {
      // Emits the full list with the newest last_used_at first, and an empty list when the user
      // has no sessions.
      return FlowUtil.createFlow(this.__db, false, new String[]{"sessions"}, connection -> findAllByUser(userId, connection));
   }

   @Override
   public final Flow observeByAccessToken(String accessToken) {
      // Emits the row with this exact token, or null when none matches. It re-queries on any
      // change to the sessions table, not only on changes to that row.
      return FlowUtil.createFlow(this.__db, false, new String[]{"sessions"}, connection -> findByAccessToken(accessToken, connection));
   }

   public static long insertSession(SessionDaoImpl dao, MigrationCallback session, SQLiteConnection _connection) {
      return insertWithAdapter(dao, session, _connection);
   }

   private static final long insertWithAdapter(SessionDaoImpl dao, MigrationCallback session, SQLiteConnection _connection) {
      // Because the adapter's SQL uses OR REPLACE, an existing row with a conflicting key is
      // replaced instead of causing a conflict error. The value returned is the rowid of the row
      // just written.
      return dao.__insertAdapterOfMigrationCallback.insertAndReturnId(_connection, session);
   }

   public static void deleteExpiredBefore(long expiry, SQLiteConnection _connection) {
      // Uses strict less-than: with expiry 1000, a row expiring at 999 is removed and one expiring
      // at 1000 stays. findValidByUser uses strict greater-than, so a row expiring exactly at the
      // cutoff survives here but is not reported as valid there.
      executeWithLong("DELETE FROM sessions WHERE token_expiry < ?", expiry, _connection);
   }

   private static final Unit executeWithLong(String _sql, long value, SQLiteConnection _connection) {
      // Prepares the statement, binds parameter 1, steps once and closes it. The finally block
      // closes the statement even when binding or stepping throws, and the exception still reaches
      // the caller's transaction.
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         _stmt.bindLong(1, value);
         // One step is enough for a DELETE or UPDATE, which returns no rows.
         _stmt.step();
      } finally {
         _stmt.close();
      }
      return Unit.INSTANCE;
   }

   public static void updateLastUsed(long lastUsedAt, long sessionId, SQLiteConnection _connection) {
      executeWithTwoLongs("UPDATE sessions SET last_used_at = ? WHERE session_id = ?", lastUsedAt, sessionId, _connection);
   }

   /**
    * Follows the same prepare, bind, step and close sequence as executeWithLong, but binds two
    * parameters in order: first to placeholder 1, second to placeholder 2.
    */
   private static final Unit executeWithTwoLongs(String _sql, long first, long second, SQLiteConnection _connection) {
      try {
         SQLiteStatement _stmt = _connection.prepare(_sql);
         try {
            _stmt.bindLong(1, first);
            _stmt.bindLong(2, second);
            _stmt.step();
         } finally {
            _stmt.close();
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // rethrowUnchecked always throws the original throwable, so this throw is never reached.
         // It is there only so the compiler sees that the method ends here.
         throw rethrowUnchecked(thrown);
      }
   }

   public static void deleteSession(SessionDaoImpl dao, MigrationCallback session, SQLiteConnection _connection) {
      deleteWithAdapter(dao, session, _connection);
   }

   private static final Unit deleteWithAdapter(SessionDaoImpl dao, MigrationCallback session, SQLiteConnection _connection) {
      // Any row count that handle reports is not used, so deleting a session that is not stored
      // passes silently.
      dao.__deleteAdapterOfMigrationCallback.handle(_connection, session);
      return Unit.INSTANCE;
   }

   public static void updateSession(SessionDaoImpl dao, MigrationCallback session, SQLiteConnection _connection) {
      updateWithAdapter(dao, session, _connection);
   }

   private static final Unit updateWithAdapter(SessionDaoImpl dao, MigrationCallback session, SQLiteConnection _connection) {
      // As with delete, the result of handle is not used, so callers cannot tell whether a row
      // matched.
      dao.__updateAdapterOfMigrationCallback.handle(_connection, session);
      return Unit.INSTANCE;
   }

   public static void deleteAll(SQLiteConnection _connection) {
      executeStatement("DELETE FROM sessions", _connection);
   }

   private static final Unit executeStatement(String _sql, SQLiteConnection _connection) {
      // Used for SQL without parameters; stepping once executes the statement.
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         _stmt.step();
      } finally {
         _stmt.close();
      }
      return Unit.INSTANCE;
   }

   public static void deleteByUser(String userId, SQLiteConnection _connection) {
      executeWithText("DELETE FROM sessions WHERE user_id = ?", userId, _connection);
   }

   /**
    * Binds the value as text at position 1 and closes the statement in finally, as executeWithLong
    * does.
    */
   private static final Unit executeWithText(String _sql, String value, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         _stmt.bindText(1, value);
         _stmt.step();
      } finally {
         _stmt.close();
      }
      return Unit.INSTANCE;
   }

   public static MigrationCallback findLatestByUser(String userId, SQLiteConnection _connection) {
      // The row with the newest last_used_at wins. When two rows share the top value, the query
      // does not fix which one is returned.
      return queryLatestSessionByUser("SELECT * FROM sessions WHERE user_id = ? ORDER BY last_used_at DESC LIMIT 1", userId, _connection);
   }

   private static final MigrationCallback queryLatestSessionByUser(String _sql, String userId, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      MigrationCallback _result;
      try {
         _stmt.bindText(1, userId);
         // Columns are looked up by name on the SELECT * result, so the column order in the table
         // does not matter. A missing column throws before any row is read.
         int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
         int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
         int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
         int _columnIndexOfTokenExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token_expiry");
         int _columnIndexOfPasswordEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_encrypted");
         int _columnIndexOfRememberPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remember_password");
         int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         int _columnIndexOfLastUsedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_used_at");
         // Stays null when the user has no rows.
         _result = null;
         if (_stmt.step()) {
            long sessionId = _stmt.getLong(_columnIndexOfSessionId);
            String resultUserId = _stmt.getText(_columnIndexOfUserId);
            String accessToken = _stmt.getText(_columnIndexOfAccessToken);
            long tokenExpiry = _stmt.getLong(_columnIndexOfTokenExpiry);
            // password_encrypted is the only column checked for NULL, matching the insert adapter,
            // which may bind NULL there. The other text columns are read directly.
            String passwordEncrypted = _stmt.isNull(_columnIndexOfPasswordEncrypted) ? null : _stmt.getText(_columnIndexOfPasswordEncrypted);
            // The adapters store this as 1 or 0; 1 maps back to true and 0 to false.
            boolean rememberPassword = (int)_stmt.getLong(_columnIndexOfRememberPassword) != 0;
            long createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            long lastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt);
            _result = new MigrationCallback(sessionId, resultUserId, accessToken, tokenExpiry, passwordEncrypted, rememberPassword, createdAt, lastUsedAt);
         }
      } finally {
         _stmt.close();
      }
      return _result;
   }

   public static MigrationCallback findValidByUser(String userId, long currentTime, SQLiteConnection _connection) {
      // Example: with currentTime 1000, a row with token_expiry 1001 is returned but one with 1000
      // is not. Among the matching rows, the most recently used one wins.
      return queryValidSessionByUser("SELECT * FROM sessions WHERE user_id = ? AND token_expiry > ? ORDER BY last_used_at DESC LIMIT 1", userId, currentTime, _connection);
   }

   private static final MigrationCallback queryValidSessionByUser(String _sql, String userId, long currentTime, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      MigrationCallback _result;
      try {
         _stmt.bindText(1, userId);
         // Binding order must follow the placeholders: the user id first, then the time compared
         // against token_expiry.
         _stmt.bindLong(2, currentTime);
         int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
         int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
         int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
         int _columnIndexOfTokenExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token_expiry");
         int _columnIndexOfPasswordEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_encrypted");
         int _columnIndexOfRememberPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remember_password");
         int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         int _columnIndexOfLastUsedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_used_at");
         // Null when the user has no unexpired session, even if expired ones remain.
         _result = null;
         if (_stmt.step()) {
            long sessionId = _stmt.getLong(_columnIndexOfSessionId);
            String resultUserId = _stmt.getText(_columnIndexOfUserId);
            String accessToken = _stmt.getText(_columnIndexOfAccessToken);
            long tokenExpiry = _stmt.getLong(_columnIndexOfTokenExpiry);
            String passwordEncrypted = _stmt.isNull(_columnIndexOfPasswordEncrypted) ? null : _stmt.getText(_columnIndexOfPasswordEncrypted);
            boolean rememberPassword = (int)_stmt.getLong(_columnIndexOfRememberPassword) != 0;
            long createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            long lastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt);
            _result = new MigrationCallback(sessionId, resultUserId, accessToken, tokenExpiry, passwordEncrypted, rememberPassword, createdAt, lastUsedAt);
         }
      } finally {
         _stmt.close();
      }
      return _result;
   }

   public static ArrayList findAllByUser(String userId, SQLiteConnection _connection) {
      // The cast holds because querySessionsByUser always builds an ArrayList.
      return (ArrayList) querySessionsByUser("SELECT * FROM sessions WHERE user_id = ? ORDER BY last_used_at DESC", userId, _connection);
   }

   private static final List querySessionsByUser(String _sql, String userId, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      ArrayList _result;
      try {
         _stmt.bindText(1, userId);
         int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
         int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
         int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
         int _columnIndexOfTokenExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token_expiry");
         int _columnIndexOfPasswordEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_encrypted");
         int _columnIndexOfRememberPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remember_password");
         int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         int _columnIndexOfLastUsedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_used_at");
         // The list is created before stepping, so a user with no rows yields an empty list, not
         // null.
         _result = new ArrayList<>();
         // Each step advances one row, and rows are added in query order, newest last_used_at
         // first.
         while (_stmt.step()) {
            long sessionId = _stmt.getLong(_columnIndexOfSessionId);
            String resultUserId = _stmt.getText(_columnIndexOfUserId);
            String accessToken = _stmt.getText(_columnIndexOfAccessToken);
            long tokenExpiry = _stmt.getLong(_columnIndexOfTokenExpiry);
            String passwordEncrypted = _stmt.isNull(_columnIndexOfPasswordEncrypted) ? null : _stmt.getText(_columnIndexOfPasswordEncrypted);
            boolean rememberPassword = (int)_stmt.getLong(_columnIndexOfRememberPassword) != 0;
            long createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            long lastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt);
            _result.add(new MigrationCallback(sessionId, resultUserId, accessToken, tokenExpiry, passwordEncrypted, rememberPassword, createdAt, lastUsedAt));
         }
      } finally {
         _stmt.close();
      }
      return _result;
   }

   public static MigrationCallback findByAccessToken(String accessToken, SQLiteConnection _connection) {
      // There is no LIMIT: if several rows share the token, only the first row the statement
      // returns is mapped, and the query does not fix which one that is.
      return querySessionByAccessToken("SELECT * FROM sessions WHERE access_token = ?", accessToken, _connection);
   }

   private static final MigrationCallback querySessionByAccessToken(String _sql, String accessToken, SQLiteConnection _connection) {
      SQLiteStatement _stmt = _connection.prepare(_sql);
      MigrationCallback _result;
      try {
         _stmt.bindText(1, accessToken);
         int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "session_id");
         int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
         int _columnIndexOfAccessToken = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "access_token");
         int _columnIndexOfTokenExpiry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "token_expiry");
         int _columnIndexOfPasswordEncrypted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "password_encrypted");
         int _columnIndexOfRememberPassword = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remember_password");
         int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
         int _columnIndexOfLastUsedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_used_at");
         _result = null;
         if (_stmt.step()) {
            long sessionId = _stmt.getLong(_columnIndexOfSessionId);
            String userId = _stmt.getText(_columnIndexOfUserId);
            String resultAccessToken = _stmt.getText(_columnIndexOfAccessToken);
            long tokenExpiry = _stmt.getLong(_columnIndexOfTokenExpiry);
            String passwordEncrypted = _stmt.isNull(_columnIndexOfPasswordEncrypted) ? null : _stmt.getText(_columnIndexOfPasswordEncrypted);
            boolean rememberPassword = (int)_stmt.getLong(_columnIndexOfRememberPassword) != 0;
            long createdAt = _stmt.getLong(_columnIndexOfCreatedAt);
            long lastUsedAt = _stmt.getLong(_columnIndexOfLastUsedAt);
            _result = new MigrationCallback(sessionId, userId, resultAccessToken, tokenExpiry, passwordEncrypted, rememberPassword, createdAt, lastUsedAt);
         }
      } finally {
         _stmt.close();
      }
      return _result;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at run time, so no ClassCastException occurs and the original
      // throwable, checked or not, propagates as it is. The method never returns normally.
      throw (T) thrown;
   }

   /**
    * Holds only the migrations hook; its constructors ignore their arguments and set no state.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public Companion(int i) {
      }

      public final List<KClass<?>> getMigrations() {
         // No migration classes are listed, so the list is always empty.
         return CollectionsKt.emptyList();
      }
   }
}
