/*
 * Room database implementation that owns a fixed seven-table SQLite schema and hands out DAO
 * objects. The nested open delegate is what Room calls while opening the file. It creates the
 * tables and the room_master_table identity row on a new file, turns on foreign keys and starts
 * the invalidation tracker on each open, and compares each table's live shape with the expected
 * one. The outer class gives Room the open delegate, an invalidation tracker over the same seven
 * table names, and empty auto-migration and type-converter settings. Its DAO getters are each
 * backed by a lazy that builds the object on first use and then reuses it.
 */
package cv.tvplus.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.CacheDao;
import app.core.DaoProvider;
import app.core.FavoriteDao;
import app.core.SessionDao;
import app.core.TrackRepository;
import app.core.UserDao;
import app.core.VodRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The seven table names appear in createAllTables, dropAllTables, onValidateSchema, clearAllTables
 * and createInvalidationTracker, so adding or renaming a table means changing all five in step.
 */
public final class CVTVDatabase_Impl extends CVTVDatabase {
    public static final int MARKER = 0;
    /**
     * Each DAO field is a Kotlin lazy over a DaoProvider that holds this database and a selector
     * byte. The default lazy mode is synchronized, so a provider runs at most once even when
     * several threads ask at the same moment, and its result is returned to every later caller.
     */
    private final Lazy userDao = LazyKt.lazy(new DaoProvider(this, (byte) 0));
    private final Lazy sessionDao = LazyKt.lazy(new DaoProvider(this, (byte) 1));
    private final Lazy cacheDao = LazyKt.lazy(new DaoProvider(this, (byte) 2));
    private final Lazy favoriteDao = LazyKt.lazy(new DaoProvider(this, (byte) 3));
    private final Lazy vodRepository = LazyKt.lazy(new DaoProvider(this, (byte) 4));
    private final Lazy trackRepository = LazyKt.lazy(new DaoProvider(this, (byte) 5));
    private final Lazy watchHistoryDao = LazyKt.lazy(new DaoProvider(this, (byte) 6));

    // Creates, drops and validates the schema of all tables of this database.
    public final class DatabaseOpenDelegate extends RoomOpenDelegate {
        public DatabaseOpenDelegate() {
            // Passes schema version 6 and two identity hashes. Room checks the first hash against
            // the row stored in room_master_table, so it must stay identical to the literal
            // written at the end of createAllTables. A file stored at a lower version is upgraded
            // through migrations, and createAutoMigrations here supplies none.
            super(6, "e0b6419266ed7e353e22a5c287b167af", "06986b8b980f02c87b419d43838fbe70");
        }

        /**
         * Runs for a new database file. Each table is created followed by its indexes, and IF NOT
         * EXISTS turns each statement into a no-op when the object already exists.
         */
        @Override
        public final void createAllTables(SQLiteConnection sQLiteConnection) {
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `email` TEXT, `verified` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
            SQLite.execSQL(sQLiteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_users_username` ON `users` (`username`)");
            // sessions.user_id references users.user_id with ON DELETE CASCADE, so deleting user
            // 'u1' also removes every session whose user_id is 'u1'. This only happens while
            // foreign keys are enabled on the connection, which onOpen does. AUTOINCREMENT keeps
            // SQLite from handing out the id of a deleted session again.
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `sessions` (`session_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `access_token` TEXT NOT NULL, `token_expiry` INTEGER NOT NULL, `password_encrypted` TEXT, `remember_password` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `last_used_at` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
            // Non-unique index on user_id, so lookups by user and the cascade's search for child
            // rows do not scan the whole table.
            SQLite.execSQL(sQLiteConnection, "CREATE INDEX IF NOT EXISTS `index_sessions_user_id` ON `sessions` (`user_id`)");
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `cache` (`cache_key` TEXT NOT NULL, `cache_value` TEXT NOT NULL, `category` TEXT, `expires_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`cache_key`))");
            // A unique index on the primary-key column is also expected by onValidateSchema, so
            // removing it here alone would make validation fail on new files.
            SQLite.execSQL(sQLiteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_cache_key` ON `cache` (`cache_key`)");
            SQLite.execSQL(sQLiteConnection, "CREATE INDEX IF NOT EXISTS `index_cache_expires_at` ON `cache` (`expires_at`)");
            SQLite.execSQL(sQLiteConnection, "CREATE INDEX IF NOT EXISTS `index_cache_category` ON `cache` (`category`)");
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `secure_preferences` (`pref_key` TEXT NOT NULL, `pref_value` TEXT NOT NULL, `pref_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`pref_key`))");
            SQLite.execSQL(sQLiteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_secure_preferences_pref_key` ON `secure_preferences` (`pref_key`)");
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vod_id` INTEGER NOT NULL, `vod_name` TEXT NOT NULL, `vod_pic` TEXT NOT NULL, `vod_remarks` TEXT NOT NULL, `episode_count` INTEGER NOT NULL, `episode_signature` TEXT NOT NULL, `latest_episode_name` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)");
            // Unique on vod_id, so the table holds at most one bookmark per vod_id. A second plain
            // insert with the same vod_id fails with a constraint error unless the statement uses
            // a conflict strategy.
            SQLite.execSQL(sQLiteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarks_vod_id` ON `bookmarks` (`vod_id`)");
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `watch_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vod_id` INTEGER NOT NULL, `vod_name` TEXT NOT NULL, `vod_pic` TEXT NOT NULL, `vod_remarks` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `last_episode_index` INTEGER NOT NULL, `last_episode_name` TEXT NOT NULL, `watched_at` INTEGER NOT NULL, `last_playback_position_ms` INTEGER NOT NULL, `last_playback_duration_ms` INTEGER NOT NULL)");
            // Same one-row-per-vod_id rule as bookmarks: each vod keeps a single history row that
            // is updated rather than duplicated.
            SQLite.execSQL(sQLiteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_vod_id` ON `watch_history` (`vod_id`)");
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS `radio_favourites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `station_id` TEXT NOT NULL, `station_name` TEXT NOT NULL, `country` TEXT NOT NULL, `logo_url` TEXT NOT NULL, `source_url` TEXT NOT NULL, `category_id` INTEGER, `category_name` TEXT, `created_at` INTEGER NOT NULL)");
            // One favourite per station_id. category_id and category_name are the only nullable
            // columns in this table, which onValidateSchema mirrors.
            SQLite.execSQL(sQLiteConnection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_radio_favourites_station_id` ON `radio_favourites` (`station_id`)");
            // room_master_table holds one row, id 42, whose identity_hash Room compares with the
            // delegate's expected hash when the file is opened.
            SQLite.execSQL(sQLiteConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE overwrites an existing row with id 42 instead of failing on the
            // primary key.
            SQLite.execSQL(sQLiteConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0b6419266ed7e353e22a5c287b167af')");
        }

        /**
         * Drops the seven entity tables when Room rebuilds the schema. IF EXISTS lets it run on a
         * file where some of them were never created.
         */
        @Override
        public final void dropAllTables(SQLiteConnection sQLiteConnection) {
            SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `users`");
            SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `sessions`");
            SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `cache`");
            SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `secure_preferences`");
            SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `bookmarks`");
            SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `watch_history`");
            SQLite.execSQL(sQLiteConnection, "DROP TABLE IF EXISTS `radio_favourites`");
        }

        /**
         * No seed rows are inserted, so a new database starts with every table empty.
         */
        @Override
        public final void onCreate(SQLiteConnection sQLiteConnection) {
        }

        @Override
        public final void onOpen(SQLiteConnection sQLiteConnection) {
            SQLite.execSQL(sQLiteConnection, "PRAGMA foreign_keys = ON");
            int marker = CVTVDatabase_Impl.MARKER;
            // Hands the connection to the invalidation tracker so it can record writes to the
            // tracked tables and notify observers.
            CVTVDatabase_Impl.this.internalInitInvalidationTracker(sQLiteConnection);
        }

        @Override
        public final void onPostMigrate(SQLiteConnection sQLiteConnection) {
        }

        @Override
        public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
            // Removes any full-text-search sync triggers Room has created, before migration
            // statements run.
            DBUtil.dropFtsSyncTriggers(sQLiteConnection);
        }

        /**
         * Checks the tables in a fixed order: users, sessions, cache, secure_preferences,
         * bookmarks, watch_history, radio_favourites. It returns at the first mismatch, so the
         * message names only that table even when several differ, and a valid result is returned
         * only after all seven match. For each table it builds the expected TableInfo by hand and
         * compares it with TableInfo.read, which reads the live columns, foreign keys and indexes.
         */
        @Override
        public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sQLiteConnection) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // Column arguments are name, SQL type, not-null flag, position in the primary key (1
            // for the sole key column, 0 otherwise), default value and a source flag. For example,
            // email below is false/0, matching `email` TEXT with no NOT NULL in createAllTables.
            linkedHashMap.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
            linkedHashMap.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
            linkedHashMap.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
            linkedHashMap.put("verified", new TableInfo.Column("verified", "INTEGER", true, 0, null, 1));
            linkedHashMap.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
            linkedHashMap.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
            // Empty set because users has no foreign keys. A key added only in SQL would make the
            // comparison fail.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            // Index arguments are name, unique flag, columns and per-column sort order. "ASC"
            // matches the unordered column lists in the CREATE INDEX statements.
            linkedHashSet2.add(new TableInfo.Index("index_users_username", true, CollectionsKt.listOf("username"), CollectionsKt.listOf("ASC")));
            TableInfo tableInfo = new TableInfo("users", linkedHashMap, linkedHashSet, linkedHashSet2);
            TableInfo readTableInfo = TableInfo.read(sQLiteConnection, "users");
            // A mismatch in the compared columns, foreign keys or indexes, such as a changed type,
            // a flipped nullability or a missing index, makes equals false.
            if (!tableInfo.equals(readTableInfo)) {
                // The message pairs the table with its entity class and prints both descriptions,
                // so the differing part shows up when Expected is read against Found.
                return new RoomOpenDelegate.ValidationResult(false, "users(cv.tvplus.database.UserEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + readTableInfo);
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 1, null, 1));
            linkedHashMap2.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, 1));
            linkedHashMap2.put("access_token", new TableInfo.Column("access_token", "TEXT", true, 0, null, 1));
            linkedHashMap2.put("token_expiry", new TableInfo.Column("token_expiry", "INTEGER", true, 0, null, 1));
            linkedHashMap2.put("password_encrypted", new TableInfo.Column("password_encrypted", "TEXT", false, 0, null, 1));
            linkedHashMap2.put("remember_password", new TableInfo.Column("remember_password", "INTEGER", true, 0, null, 1));
            linkedHashMap2.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
            linkedHashMap2.put("last_used_at", new TableInfo.Column("last_used_at", "INTEGER", true, 0, null, 1));
            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
            // ForeignKey arguments are the referenced table, ON DELETE action, ON UPDATE action,
            // local columns and referenced columns. CASCADE and NO ACTION must match the clause in
            // the sessions CREATE statement.
            linkedHashSet3.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", CollectionsKt.listOf("user_id"), CollectionsKt.listOf("user_id")));
            LinkedHashSet linkedHashSet4 = new LinkedHashSet();
            linkedHashSet4.add(new TableInfo.Index("index_sessions_user_id", false, CollectionsKt.listOf("user_id"), CollectionsKt.listOf("ASC")));
            TableInfo tableInfo2 = new TableInfo("sessions", linkedHashMap2, linkedHashSet3, linkedHashSet4);
            TableInfo readTableInfo2 = TableInfo.read(sQLiteConnection, "sessions");
            if (!tableInfo2.equals(readTableInfo2)) {
                return new RoomOpenDelegate.ValidationResult(false, "sessions(cv.tvplus.database.SessionEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + readTableInfo2);
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            linkedHashMap3.put("cache_key", new TableInfo.Column("cache_key", "TEXT", true, 1, null, 1));
            linkedHashMap3.put("cache_value", new TableInfo.Column("cache_value", "TEXT", true, 0, null, 1));
            linkedHashMap3.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
            linkedHashMap3.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", true, 0, null, 1));
            linkedHashMap3.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
            LinkedHashSet linkedHashSet5 = new LinkedHashSet();
            LinkedHashSet linkedHashSet6 = new LinkedHashSet();
            // Three indexes are expected on cache, and all of them must exist on the live table,
            // including the unique one on the primary-key column.
            linkedHashSet6.add(new TableInfo.Index("index_cache_cache_key", true, CollectionsKt.listOf("cache_key"), CollectionsKt.listOf("ASC")));
            linkedHashSet6.add(new TableInfo.Index("index_cache_expires_at", false, CollectionsKt.listOf("expires_at"), CollectionsKt.listOf("ASC")));
            linkedHashSet6.add(new TableInfo.Index("index_cache_category", false, CollectionsKt.listOf("category"), CollectionsKt.listOf("ASC")));
            TableInfo tableInfo3 = new TableInfo("cache", linkedHashMap3, linkedHashSet5, linkedHashSet6);
            TableInfo readTableInfo3 = TableInfo.read(sQLiteConnection, "cache");
            if (!tableInfo3.equals(readTableInfo3)) {
                return new RoomOpenDelegate.ValidationResult(false, "cache(cv.tvplus.database.CacheEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + readTableInfo3);
            }
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            linkedHashMap4.put("pref_key", new TableInfo.Column("pref_key", "TEXT", true, 1, null, 1));
            linkedHashMap4.put("pref_value", new TableInfo.Column("pref_value", "TEXT", true, 0, null, 1));
            linkedHashMap4.put("pref_type", new TableInfo.Column("pref_type", "TEXT", true, 0, null, 1));
            linkedHashMap4.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
            linkedHashMap4.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
            LinkedHashSet linkedHashSet7 = new LinkedHashSet();
            LinkedHashSet linkedHashSet8 = new LinkedHashSet();
            linkedHashSet8.add(new TableInfo.Index("index_secure_preferences_pref_key", true, CollectionsKt.listOf("pref_key"), CollectionsKt.listOf("ASC")));
            TableInfo tableInfo4 = new TableInfo("secure_preferences", linkedHashMap4, linkedHashSet7, linkedHashSet8);
            TableInfo readTableInfo4 = TableInfo.read(sQLiteConnection, "secure_preferences");
            if (!tableInfo4.equals(readTableInfo4)) {
                return new RoomOpenDelegate.ValidationResult(false, "secure_preferences(cv.tvplus.database.SecurePreferenceEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + readTableInfo4);
            }
            LinkedHashMap linkedHashMap5 = new LinkedHashMap();
            linkedHashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            linkedHashMap5.put("vod_id", new TableInfo.Column("vod_id", "INTEGER", true, 0, null, 1));
            linkedHashMap5.put("vod_name", new TableInfo.Column("vod_name", "TEXT", true, 0, null, 1));
            linkedHashMap5.put("vod_pic", new TableInfo.Column("vod_pic", "TEXT", true, 0, null, 1));
            linkedHashMap5.put("vod_remarks", new TableInfo.Column("vod_remarks", "TEXT", true, 0, null, 1));
            linkedHashMap5.put("episode_count", new TableInfo.Column("episode_count", "INTEGER", true, 0, null, 1));
            linkedHashMap5.put("episode_signature", new TableInfo.Column("episode_signature", "TEXT", true, 0, null, 1));
            linkedHashMap5.put("latest_episode_name", new TableInfo.Column("latest_episode_name", "TEXT", true, 0, null, 1));
            linkedHashMap5.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
            linkedHashMap5.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
            linkedHashMap5.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, 1));
            LinkedHashSet linkedHashSet9 = new LinkedHashSet();
            LinkedHashSet linkedHashSet10 = new LinkedHashSet();
            linkedHashSet10.add(new TableInfo.Index("index_bookmarks_vod_id", true, CollectionsKt.listOf("vod_id"), CollectionsKt.listOf("ASC")));
            TableInfo tableInfo5 = new TableInfo("bookmarks", linkedHashMap5, linkedHashSet9, linkedHashSet10);
            TableInfo readTableInfo5 = TableInfo.read(sQLiteConnection, "bookmarks");
            if (!tableInfo5.equals(readTableInfo5)) {
                return new RoomOpenDelegate.ValidationResult(false, "bookmarks(cv.tvplus.database.BookmarkEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + readTableInfo5);
            }
            LinkedHashMap linkedHashMap6 = new LinkedHashMap();
            linkedHashMap6.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            linkedHashMap6.put("vod_id", new TableInfo.Column("vod_id", "INTEGER", true, 0, null, 1));
            linkedHashMap6.put("vod_name", new TableInfo.Column("vod_name", "TEXT", true, 0, null, 1));
            linkedHashMap6.put("vod_pic", new TableInfo.Column("vod_pic", "TEXT", true, 0, null, 1));
            linkedHashMap6.put("vod_remarks", new TableInfo.Column("vod_remarks", "TEXT", true, 0, null, 1));
            linkedHashMap6.put("type_id", new TableInfo.Column("type_id", "INTEGER", true, 0, null, 1));
            linkedHashMap6.put("last_episode_index", new TableInfo.Column("last_episode_index", "INTEGER", true, 0, null, 1));
            linkedHashMap6.put("last_episode_name", new TableInfo.Column("last_episode_name", "TEXT", true, 0, null, 1));
            linkedHashMap6.put("watched_at", new TableInfo.Column("watched_at", "INTEGER", true, 0, null, 1));
            linkedHashMap6.put("last_playback_position_ms", new TableInfo.Column("last_playback_position_ms", "INTEGER", true, 0, null, 1));
            linkedHashMap6.put("last_playback_duration_ms", new TableInfo.Column("last_playback_duration_ms", "INTEGER", true, 0, null, 1));
            LinkedHashSet linkedHashSet11 = new LinkedHashSet();
            LinkedHashSet linkedHashSet12 = new LinkedHashSet();
            linkedHashSet12.add(new TableInfo.Index("index_watch_history_vod_id", true, CollectionsKt.listOf("vod_id"), CollectionsKt.listOf("ASC")));
            TableInfo tableInfo6 = new TableInfo("watch_history", linkedHashMap6, linkedHashSet11, linkedHashSet12);
            TableInfo readTableInfo6 = TableInfo.read(sQLiteConnection, "watch_history");
            if (!tableInfo6.equals(readTableInfo6)) {
                return new RoomOpenDelegate.ValidationResult(false, "watch_history(cv.tvplus.database.WatchHistoryEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + readTableInfo6);
            }
            LinkedHashMap linkedHashMap7 = new LinkedHashMap();
            linkedHashMap7.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
            linkedHashMap7.put("station_id", new TableInfo.Column("station_id", "TEXT", true, 0, null, 1));
            linkedHashMap7.put("station_name", new TableInfo.Column("station_name", "TEXT", true, 0, null, 1));
            linkedHashMap7.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
            linkedHashMap7.put("logo_url", new TableInfo.Column("logo_url", "TEXT", true, 0, null, 1));
            linkedHashMap7.put("source_url", new TableInfo.Column("source_url", "TEXT", true, 0, null, 1));
            // The two nullable columns carry false here. Making either NOT NULL in SQL without
            // changing this flag fails validation.
            linkedHashMap7.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
            linkedHashMap7.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
            linkedHashMap7.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
            LinkedHashSet linkedHashSet13 = new LinkedHashSet();
            LinkedHashSet linkedHashSet14 = new LinkedHashSet();
            linkedHashSet14.add(new TableInfo.Index("index_radio_favourites_station_id", true, CollectionsKt.listOf("station_id"), CollectionsKt.listOf("ASC")));
            TableInfo tableInfo7 = new TableInfo("radio_favourites", linkedHashMap7, linkedHashSet13, linkedHashSet14);
            TableInfo readTableInfo7 = TableInfo.read(sQLiteConnection, "radio_favourites");
            // For the last table the test is inverted, so a match returns the overall success
            // result with no message.
            if (tableInfo7.equals(readTableInfo7)) {
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
            // Reached only when radio_favourites differs after the six earlier tables have all
            // matched.
            return new RoomOpenDelegate.ValidationResult(false, "radio_favourites(cv.tvplus.database.RadioFavouriteEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + readTableInfo7);
        }
    }

    private static final UserDaoImpl createUserDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new UserDaoImpl(cVTVDatabase_Impl);
    }

    private static final WatchHistoryDao createWatchHistoryDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new WatchHistoryDao(cVTVDatabase_Impl);
    }

    private static final SessionDaoImpl createSessionDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new SessionDaoImpl(cVTVDatabase_Impl);
    }

    private static final CacheDaoImpl createCacheDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new CacheDaoImpl(cVTVDatabase_Impl);
    }

    private static final SecurePreferenceDao createSecurePreferenceDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new SecurePreferenceDao(cVTVDatabase_Impl);
    }

    private static final BookmarkDaoImpl createBookmarkDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new BookmarkDaoImpl(cVTVDatabase_Impl);
    }

    private static final RadioFavouriteDaoImpl createRadioFavouriteDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new RadioFavouriteDaoImpl(cVTVDatabase_Impl);
    }

    /**
     * Returns the object built by the trackRepository lazy, cast to TrackRepository. The first
     * call runs its DaoProvider, and later calls get the same instance.
     */
    @Override
    public final TrackRepository getBookmarkDao() {
        return (TrackRepository) this.trackRepository.getValue();
    }

    /**
     * Same lazy pattern: the watchHistoryDao lazy is read and cast to WatchHistoryDao.
     */
    @Override
    public final WatchHistoryDao getWatchHistoryDao() {
        return (WatchHistoryDao) this.watchHistoryDao.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Deletes every row of the seven tables while keeping the schema. The true argument tells
        // Room the schema has foreign keys, since sessions references users, so the deletes are
        // done with those constraints taken into account.
        performClear(true, "users", "sessions", "cache", "secure_preferences", "bookmarks", "watch_history", "radio_favourites");
    }

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // A new empty list: there are no auto migrations. This agrees with the empty spec set from
        // getRequiredAutoMigrationSpecClasses, and the map argument is not read.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked. The seven names are
        // the tables whose writes notify observers, so a table left out here would never trigger a
        // refresh.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "users", "sessions", "cache", "secure_preferences", "bookmarks", "watch_history", "radio_favourites");
    }

    public final RoomOpenDelegate createOpenDelegate() {
        // Each call builds a new delegate. It keeps no fields of its own and reaches the database
        // only through CVTVDatabase_Impl.this in onOpen.
        return new DatabaseOpenDelegate();
    }

    @Override
    public final UserDao getHistoryDao() {
        // Reads the userDao lazy and casts its value to UserDao. The object is built on the first
        // call and shared afterwards.
        return (UserDao) this.userDao.getValue();
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // Empty because no auto-migration specs are needed, consistent with createAutoMigrations
        // returning none.
        return new LinkedHashSet();
    }

    @Override
    public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // No DAO needs a type converter.
        List noConverters = CollectionsKt.emptyList();
        // The key is the Kotlin class reference, not the Java Class, because the map is typed by
        // KClass.
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(UserDao.class), noConverters);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(SessionDao.class), noConverters);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(CacheDao.class), noConverters);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(FavoriteDao.class), noConverters);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(VodRepository.class), noConverters);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(TrackRepository.class), noConverters);
        linkedHashMap.put(Reflection.getOrCreateKotlinClass(WatchHistoryDao.class), noConverters);
        return linkedHashMap;
    }

    @Override
    public final SessionDao getProgramDao() {
        // Reads the sessionDao lazy and casts its value to SessionDao, built once and then reused.
        return (SessionDao) this.sessionDao.getValue();
    }

    @Override
    public final CacheDao getEpisodeDao() {
        // Reads the cacheDao lazy and casts its value to CacheDao, built once and then reused.
        return (CacheDao) this.cacheDao.getValue();
    }

    @Override
    public final FavoriteDao getFavoriteDao() {
        // Reads the favoriteDao lazy and casts its value to FavoriteDao, built once and then
        // reused.
        return (FavoriteDao) this.favoriteDao.getValue();
    }

    @Override
    public final VodRepository getSettingsDao() {
        // Reads the vodRepository lazy and casts its value to VodRepository. Like the other
        // getters, it returns the same object on each call after the first.
        return (VodRepository) this.vodRepository.getValue();
    }
}
