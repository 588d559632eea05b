/*
 * Implements the user DAO over a Room database, turning entity writes, key lookups and deletions
 * into SQL on the users table. Writes go through DBUtil.performSuspending as read-write
 * transactions. Insert, update and delete each pass the entity and a tag of 0, 1 or 2 to a
 * MigrationStepInvoker, while deleteById and deleteAll run their static helpers directly. Reads
 * are Flows from FlowUtil.createFlow that watch the users table and rerun a static query helper
 * after each change. The three entity adapters are built once in the constructor and hold the SQL
 * and binding for insert, update and delete, and the static helpers reach them through the DAO
 * they are given.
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

import app.core.MigrationStepInvoker;
import app.core.UserDao;
import app.core.UserEntity;

/*
 * DAO para operações com usuários.
 */
public final class UserDaoImpl implements UserDao {
    public static final Companion Companion = new Companion(0);
    public static final int STABILITY = 8;
    /**
     * The adapter fields are set once in the constructor and are read only afterwards, by the
     * static insert, update and delete helpers.
     */
    private final EntityInsertAdapter insertAdapter;
    private final RoomDatabase database;
    private final EntityDeleteOrUpdateAdapter deleteAdapter;
    private final EntityDeleteOrUpdateAdapter updateAdapter;

    /**
     * Each adapter is built through its int constructor, whose body is empty, so passing 0 has no
     * effect on it.
     */
    public UserDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new UserInsertAdapter(0);
        this.deleteAdapter = new UserDeleteAdapter(0);
        this.updateAdapter = new UserUpdateAdapter(0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        /**
         * Returns an empty list, so this DAO declares no type converter classes that it needs.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        public Companion(int i) {
        }
    }

    @Override
    public final Object insert(UserEntity entity, Continuation<? super Unit> continuation) {
        // The write runs as a read-write transaction: isReadOnly is false and inTransaction is
        // true. The tag 0 goes with insert, 1 with update and 2 with delete.
        Object result = DBUtil.performSuspending(this.database, false, true, new MigrationStepInvoker(this, entity, (byte) 0), continuation);
        // If the block suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. Otherwise the write has finished and Unit is returned, dropping whatever
        // value the block gave.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object update(UserEntity entity, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new MigrationStepInvoker(this, entity, (byte) 1), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object delete(UserEntity entity, Continuation<? super Unit> continuation) {
        Object result = DBUtil.performSuspending(this.database, false, true, new MigrationStepInvoker(this, entity, (byte) 2), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow observeUserById(String id) {
        // The Flow watches the users table and reruns the lookup after each change, emitting the
        // matching user, or null once no row has that id. The false argument means the query is
        // not wrapped in a transaction.
        return FlowUtil.createFlow(this.database, false, new String[]{"users"}, connection -> findUserById(id, connection));
    }

    @Override
    public final Flow observeUserByUsername(String username) {
        // Works like the id observer but is keyed on the username column.
        return FlowUtil.createFlow(this.database, false, new String[]{"users"}, connection -> findUserByUsername(username, connection));
    }

    @Override
    public final Object deleteById(String id, Continuation<? super Unit> continuation) {
        // Runs the delete inside a transaction. An id with no row leaves the table unchanged and
        // still completes with Unit.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            deleteUserById(id, connection);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Flow observeAllUsers() {
        // Emits a fresh list of every user each time the users table changes, and an empty list
        // when the table has no rows.
        return FlowUtil.createFlow(this.database, false, new String[]{"users"}, connection -> getAllUsers(connection));
    }

    @Override
    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // Clears every row of the users table with one statement inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, connection -> {
            deleteAllUsers(connection);
            return Unit.INSTANCE;
        }, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Each static entry point takes the DAO explicitly and forwards to a private helper, which
     * uses the matching adapter of that DAO on the given connection.
     */
    public static void insertUser(UserDaoImpl userDaoImpl, UserEntity userEntity, SQLiteConnection connection) {
        insertUser$lambda$0(userDaoImpl, userEntity, connection);
    }

    private static final Unit insertUser$lambda$0(UserDaoImpl userDaoImpl, UserEntity userEntity, SQLiteConnection _connection) {
        // The insert adapter binds the entity into its INSERT OR REPLACE statement and runs it on
        // this connection.
        userDaoImpl.insertAdapter.insert(_connection, userEntity);
        return Unit.INSTANCE;
    }

    public static void updateUser(UserDaoImpl userDaoImpl, UserEntity userEntity, SQLiteConnection connection) {
        updateUser$lambda$1(userDaoImpl, userEntity, connection);
    }

    private static final Unit updateUser$lambda$1(UserDaoImpl userDaoImpl, UserEntity userEntity, SQLiteConnection _connection) {
        // handle binds the entity into the UPDATE statement and runs it, so a user_id with no row
        // changes nothing.
        userDaoImpl.updateAdapter.handle(_connection, userEntity);
        return Unit.INSTANCE;
    }

    public static void deleteUser(UserDaoImpl userDaoImpl, UserEntity userEntity, SQLiteConnection connection) {
        deleteUser$lambda$2(userDaoImpl, userEntity, connection);
    }

    private static final Unit deleteUser$lambda$2(UserDaoImpl userDaoImpl, UserEntity userEntity, SQLiteConnection _connection) {
        // handle binds only the entity's user_id into the DELETE, so the other fields of the
        // entity do not matter here.
        userDaoImpl.deleteAdapter.handle(_connection, userEntity);
        return Unit.INSTANCE;
    }

    public static UserEntity findUserById(String id, SQLiteConnection connection) {
        return findUserById$lambda$3("SELECT * FROM users WHERE user_id = ?", id, connection);
    }

    /**
     * The statement is closed in finally, so it is released even when binding, a column lookup or
     * a read throws.
     */
    private static final UserEntity findUserById$lambda$3(String sql, String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindText(1, id);
            // Column positions are looked up by name once, before stepping. A missing column
            // throws here instead of returning a wrong field.
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            UserEntity userEntity = null;
            // Only the first row is read. When no row matches, step returns false and null is
            // returned.
            if (_stmt.step()) {
                String userId = _stmt.getText(_columnIndexOfUserId);
                String username = _stmt.getText(_columnIndexOfUsername);
                // email is the only column checked for NULL, and a NULL email stays null on the
                // entity.
                String email = _stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail);
                boolean verified = true;
                // verified is stored as an integer, narrowed to int here, and any nonzero value
                // counts as true: 1 gives true and 0 gives false.
                if (((int) _stmt.getLong(_columnIndexOfVerified)) == 0) {
                    verified = false;
                }
                userEntity = new UserEntity(userId, username, email, verified, _stmt.getLong(_columnIndexOfCreatedAt), _stmt.getLong(_columnIndexOfUpdatedAt));
            }
            return userEntity;
        } finally {
            _stmt.close();
        }
    }

    public static UserEntity findUserByUsername(String username, SQLiteConnection connection) {
        return findUserByUsername$lambda$5("SELECT * FROM users WHERE username = ?", username, connection);
    }

    /**
     * Uses the same row mapping as the id lookup, with the username bound in place of the id.
     */
    private static final UserEntity findUserByUsername$lambda$5(String sql, String name, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindText(1, name);
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            UserEntity userEntity = null;
            // If several rows share the username, only the first row SQLite returns is mapped.
            if (_stmt.step()) {
                String userId = _stmt.getText(_columnIndexOfUserId);
                String username = _stmt.getText(_columnIndexOfUsername);
                String email = _stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail);
                boolean verified = true;
                if (((int) _stmt.getLong(_columnIndexOfVerified)) == 0) {
                    verified = false;
                }
                userEntity = new UserEntity(userId, username, email, verified, _stmt.getLong(_columnIndexOfCreatedAt), _stmt.getLong(_columnIndexOfUpdatedAt));
            }
            return userEntity;
        } finally {
            _stmt.close();
        }
    }

    public static void deleteUserById(String id, SQLiteConnection connection) {
        deleteUserById$lambda$7("DELETE FROM users WHERE user_id = ?", id, connection);
    }

    /**
     * A single step runs the DELETE, and its result is not checked.
     */
    private static final Unit deleteUserById$lambda$7(String sql, String id, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindText(1, id);
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The cast holds because the helper builds and returns an ArrayList.
     */
    public static ArrayList getAllUsers(SQLiteConnection connection) {
        return (ArrayList) getAllUsers$lambda$9("SELECT * FROM users", connection);
    }

    private static final List getAllUsers$lambda$9(String sql, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
            int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
            int _columnIndexOfEmail = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "email");
            int _columnIndexOfVerified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verified");
            int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
            int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
            ArrayList arrayList = new ArrayList();
            // Steps until no rows remain, mapping each row the same way as the single-row lookups.
            // The query has no ORDER BY, so rows come in whatever order SQLite returns them.
            while (_stmt.step()) {
                String userId = _stmt.getText(_columnIndexOfUserId);
                String username = _stmt.getText(_columnIndexOfUsername);
                String email = _stmt.isNull(_columnIndexOfEmail) ? null : _stmt.getText(_columnIndexOfEmail);
                boolean verified = true;
                if (((int) _stmt.getLong(_columnIndexOfVerified)) == 0) {
                    verified = false;
                }
                arrayList.add(new UserEntity(userId, username, email, verified, _stmt.getLong(_columnIndexOfCreatedAt), _stmt.getLong(_columnIndexOfUpdatedAt)));
            }
            return arrayList;
        } finally {
            _stmt.close();
        }
    }

    public static void deleteAllUsers(SQLiteConnection connection) {
        deleteAllUsers$lambda$10("DELETE FROM users", connection);
    }

    /**
     * Runs the unconditional DELETE with one step, and a table that is already empty is left as it
     * is.
     */
    private static final Unit deleteAllUsers$lambda$10(String sql, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
