package cv.tvplus.database;

import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.ActivityWindowSize;
import app.core.AwaitUtils;
import app.core.CacheDao;
import app.core.ClassNames;
import app.core.ColumnInfo;
import app.core.CoroutinesRoom;
import app.core.DaoProvider;
import app.core.EmptyLists;
import app.core.FavoriteDao;
import app.core.FlaggedName;
import app.core.ForeignKeyInfo;
import app.core.IndexInfo;
import app.core.InvalidationTracker;
import app.core.KotlinClass;
import app.core.LazyValue;
import app.core.LazyValueImpl;
import app.core.ListFactory;
import app.core.Migration;
import app.core.OpenDelegate;
import app.core.SessionDao;
import app.core.TableInfo;
import app.core.TrackRepository;
import app.core.UserDao;
import app.core.VodRepository;
import app.core.WatchHistoryDao;

public final class CVTVDatabase_Impl extends CVTVDatabase {
    public static final int MARKER = CVTVDatabase.BASE_MARKER;
    /**
     * Seven lazily held DAOs, one for each getter below. Each DaoProvider gets a different byte
     * from 0 to 6 to tell them apart.
     */
    private final LazyValue userDao = new LazyValueImpl(new DaoProvider(this, (byte) 0));
    private final LazyValue sessionDao = new LazyValueImpl(new DaoProvider(this, (byte) 1));
    private final LazyValue cacheDao = new LazyValueImpl(new DaoProvider(this, (byte) 2));
    private final LazyValue favoriteDao = new LazyValueImpl(new DaoProvider(this, (byte) 3));
    private final LazyValue vodRepository = new LazyValueImpl(new DaoProvider(this, (byte) 4));
    private final LazyValue trackRepository = new LazyValueImpl(new DaoProvider(this, (byte) 5));
    private final LazyValue watchHistoryDao = new LazyValueImpl(new DaoProvider(this, (byte) 6));

    // Creates, drops and validates the schema of all tables of this database.
    public final class DatabaseOpenDelegate extends OpenDelegate {
        public DatabaseOpenDelegate() {
            // The first hash is the identity that createAllTables writes into room_master_table,
            // so the two strings must stay identical; any change to a table, column or index here
            // has to change both hashes and the version 6 together.
            super(6, "e0b6419266ed7e353e22a5c287b167af", "062768af20ded4f124c06a7a258fe3a1");
        }

        @Override
        public final void createAllTables(SQLiteConnection sQLiteConnection) {
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` TEXT NOT NULL, `username` TEXT NOT NULL, `email` TEXT, `verified` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`user_id`))", sQLiteConnection);
            // A second user with the same username violates this unique index, even though user_id
            // is the primary key.
            CoroutinesRoom.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_username` ON `users` (`username`)", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS `sessions` (`session_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `access_token` TEXT NOT NULL, `token_expiry` INTEGER NOT NULL, `password_encrypted` TEXT, `remember_password` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `last_used_at` INTEGER NOT NULL, FOREIGN KEY(`user_id`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE INDEX IF NOT EXISTS `index_sessions_user_id` ON `sessions` (`user_id`)", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`cache_key` TEXT NOT NULL, `cache_value` TEXT NOT NULL, `category` TEXT, `expires_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`cache_key`))", sQLiteConnection);
            // cache_key is already the primary key. onValidateSchema still expects this index by
            // name, so removing it here alone fails validation.
            CoroutinesRoom.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cache_cache_key` ON `cache` (`cache_key`)", sQLiteConnection);
            // Non-unique, like the category index: many entries may share an expiry time or a
            // category, and category may be null.
            CoroutinesRoom.execSQL("CREATE INDEX IF NOT EXISTS `index_cache_expires_at` ON `cache` (`expires_at`)", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE INDEX IF NOT EXISTS `index_cache_category` ON `cache` (`category`)", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS `secure_preferences` (`pref_key` TEXT NOT NULL, `pref_value` TEXT NOT NULL, `pref_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`pref_key`))", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_secure_preferences_pref_key` ON `secure_preferences` (`pref_key`)", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vod_id` INTEGER NOT NULL, `vod_name` TEXT NOT NULL, `vod_pic` TEXT NOT NULL, `vod_remarks` TEXT NOT NULL, `episode_count` INTEGER NOT NULL, `episode_signature` TEXT NOT NULL, `latest_episode_name` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL)", sQLiteConnection);
            // At most one bookmark per vod_id; id is a separate autoincrement key.
            CoroutinesRoom.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarks_vod_id` ON `bookmarks` (`vod_id`)", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS `watch_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vod_id` INTEGER NOT NULL, `vod_name` TEXT NOT NULL, `vod_pic` TEXT NOT NULL, `vod_remarks` TEXT NOT NULL, `type_id` INTEGER NOT NULL, `last_episode_index` INTEGER NOT NULL, `last_episode_name` TEXT NOT NULL, `watched_at` INTEGER NOT NULL, `last_playback_position_ms` INTEGER NOT NULL, `last_playback_duration_ms` INTEGER NOT NULL)", sQLiteConnection);
            // At most one history row per vod_id, so a second write for the same vod_id cannot add
            // a row beside the first.
            CoroutinesRoom.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_watch_history_vod_id` ON `watch_history` (`vod_id`)", sQLiteConnection);
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS `radio_favourites` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `station_id` TEXT NOT NULL, `station_name` TEXT NOT NULL, `country` TEXT NOT NULL, `logo_url` TEXT NOT NULL, `source_url` TEXT NOT NULL, `category_id` INTEGER, `category_name` TEXT, `created_at` INTEGER NOT NULL)", sQLiteConnection);
            // At most one favourite per station_id. category_id and category_name are the only
            // nullable columns in this table.
            CoroutinesRoom.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_radio_favourites_station_id` ON `radio_favourites` (`station_id`)", sQLiteConnection);
            // Created last, after all the data tables, and never dropped by dropAllTables.
            CoroutinesRoom.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", sQLiteConnection);
            // The fixed row id together with INSERT OR REPLACE keeps exactly one identity row,
            // even when createAllTables runs more than once.
            CoroutinesRoom.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e0b6419266ed7e353e22a5c287b167af')", sQLiteConnection);
        }

        @Override
        public final void dropAllTables(SQLiteConnection sQLiteConnection) {
            // Indexes are dropped together with their tables. Dropping users while foreign keys
            // are on also deletes the matching sessions rows through the cascade, before sessions
            // itself is dropped.
            CoroutinesRoom.execSQL("DROP TABLE IF EXISTS `users`", sQLiteConnection);
            CoroutinesRoom.execSQL("DROP TABLE IF EXISTS `sessions`", sQLiteConnection);
            CoroutinesRoom.execSQL("DROP TABLE IF EXISTS `cache`", sQLiteConnection);
            CoroutinesRoom.execSQL("DROP TABLE IF EXISTS `secure_preferences`", sQLiteConnection);
            CoroutinesRoom.execSQL("DROP TABLE IF EXISTS `bookmarks`", sQLiteConnection);
            CoroutinesRoom.execSQL("DROP TABLE IF EXISTS `watch_history`", sQLiteConnection);
            // room_master_table is not dropped here; the INSERT OR REPLACE in createAllTables
            // overwrites its single row.
            CoroutinesRoom.execSQL("DROP TABLE IF EXISTS `radio_favourites`", sQLiteConnection);
        }

        @Override
        public final void onCreate(SQLiteConnection sQLiteConnection) {
        }

        @Override
        public final void onOpen(SQLiteConnection sQLiteConnection) {
            // SQLite leaves foreign key enforcement off on each new connection, so this has to run
            // on every open. Without it, deleting a user would not cascade to its sessions, and a
            // session could name a user_id that does not exist.
            CoroutinesRoom.execSQL("PRAGMA foreign_keys = ON", sQLiteConnection);
            int marker = CVTVDatabase_Impl.MARKER;
            CVTVDatabase_Impl.this.internalInitInvalidationTracker(sQLiteConnection);
        }

        @Override
        public final void onPostMigrate(SQLiteConnection sQLiteConnection) {
        }

        @Override
        public final void onPreMigrate(SQLiteConnection sQLiteConnection) {
            // Runs on the connection before any migration step touches it.
            ActivityWindowSize.prepare(sQLiteConnection);
        }

        /**
         * Checks the seven tables in the same order as createAllTables. Each expected TableInfo is
         * compared with the one read from the connection. The first mismatch returns false with
         * the table, its entity class, and the expected and found layouts. The result is (true,
         * null) only when all seven match.
         */
        @Override
        public final FlaggedName onValidateSchema(SQLiteConnection sQLiteConnection) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            // The first argument is 1 only for the primary-key column and 0 for the others, and
            // the boolean mirrors NOT NULL in the CREATE statement. Both must match
            // createAllTables exactly, or validation fails on every open.
            linkedHashMap.put("user_id", new ColumnInfo(1, "user_id", "TEXT", null, true, 1));
            linkedHashMap.put("username", new ColumnInfo(0, "username", "TEXT", null, true, 1));
            linkedHashMap.put("email", new ColumnInfo(0, "email", "TEXT", null, false, 1));
            linkedHashMap.put("verified", new ColumnInfo(0, "verified", "INTEGER", null, true, 1));
            linkedHashMap.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
            linkedHashMap.put("updated_at", new ColumnInfo(0, "updated_at", "INTEGER", null, true, 1));
            // users declares no foreign keys, so this set stays empty; only sessions has one.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            LinkedHashSet linkedHashSet2 = new LinkedHashSet();
            // The index name, its uniqueness flag and the ASC order are all compared, so renaming
            // an index in createAllTables without changing it here breaks validation.
            linkedHashSet2.add(new IndexInfo("index_users_username", true, ListFactory.singletonList("username"), ListFactory.singletonList("ASC")));
            TableInfo tableInfo = new TableInfo("users", linkedHashMap, linkedHashSet, linkedHashSet2);
            TableInfo readTableInfo = AwaitUtils.readTableInfo("users", sQLiteConnection);
            if (!tableInfo.equals(readTableInfo)) {
                // The message names the table first, then its entity class, then the expected and
                // the found layout on separate lines.
                return new FlaggedName(false, "users(cv.tvplus.database.UserEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + readTableInfo);
            }
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            linkedHashMap2.put("session_id", new ColumnInfo(1, "session_id", "INTEGER", null, true, 1));
            linkedHashMap2.put("user_id", new ColumnInfo(0, "user_id", "TEXT", null, true, 1));
            linkedHashMap2.put("access_token", new ColumnInfo(0, "access_token", "TEXT", null, true, 1));
            linkedHashMap2.put("token_expiry", new ColumnInfo(0, "token_expiry", "INTEGER", null, true, 1));
            linkedHashMap2.put("password_encrypted", new ColumnInfo(0, "password_encrypted", "TEXT", null, false, 1));
            linkedHashMap2.put("remember_password", new ColumnInfo(0, "remember_password", "INTEGER", null, true, 1));
            linkedHashMap2.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
            linkedHashMap2.put("last_used_at", new ColumnInfo(0, "last_used_at", "INTEGER", null, true, 1));
            LinkedHashSet linkedHashSet3 = new LinkedHashSet();
            // Must mirror the sessions DDL: parent table users, CASCADE on delete, NO ACTION on
            // update, user_id to user_id. Swapping the two action strings makes validation fail.
            linkedHashSet3.add(new ForeignKeyInfo("users", "CASCADE", "NO ACTION", ListFactory.singletonList("user_id"), ListFactory.singletonList("user_id")));
            LinkedHashSet linkedHashSet4 = new LinkedHashSet();
            linkedHashSet4.add(new IndexInfo("index_sessions_user_id", false, ListFactory.singletonList("user_id"), ListFactory.singletonList("ASC")));
            TableInfo tableInfo2 = new TableInfo("sessions", linkedHashMap2, linkedHashSet3, linkedHashSet4);
            TableInfo readTableInfo2 = AwaitUtils.readTableInfo("sessions", sQLiteConnection);
            if (!tableInfo2.equals(readTableInfo2)) {
                return new FlaggedName(false, "sessions(cv.tvplus.database.SessionEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + readTableInfo2);
            }
            LinkedHashMap linkedHashMap3 = new LinkedHashMap();
            linkedHashMap3.put("cache_key", new ColumnInfo(1, "cache_key", "TEXT", null, true, 1));
            linkedHashMap3.put("cache_value", new ColumnInfo(0, "cache_value", "TEXT", null, true, 1));
            linkedHashMap3.put("category", new ColumnInfo(0, "category", "TEXT", null, false, 1));
            linkedHashMap3.put("expires_at", new ColumnInfo(0, "expires_at", "INTEGER", null, true, 1));
            linkedHashMap3.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
            LinkedHashSet linkedHashSet5 = new LinkedHashSet();
            LinkedHashSet linkedHashSet6 = new LinkedHashSet();
            linkedHashSet6.add(new IndexInfo("index_cache_cache_key", true, ListFactory.singletonList("cache_key"), ListFactory.singletonList("ASC")));
            linkedHashSet6.add(new IndexInfo("index_cache_expires_at", false, ListFactory.singletonList("expires_at"), ListFactory.singletonList("ASC")));
            linkedHashSet6.add(new IndexInfo("index_cache_category", false, ListFactory.singletonList("category"), ListFactory.singletonList("ASC")));
            TableInfo tableInfo3 = new TableInfo("cache", linkedHashMap3, linkedHashSet5, linkedHashSet6);
            TableInfo readTableInfo3 = AwaitUtils.readTableInfo("cache", sQLiteConnection);
            if (!tableInfo3.equals(readTableInfo3)) {
                return new FlaggedName(false, "cache(cv.tvplus.database.CacheEntity).\n Expected:\n" + tableInfo3 + "\n Found:\n" + readTableInfo3);
            }
            LinkedHashMap linkedHashMap4 = new LinkedHashMap();
            linkedHashMap4.put("pref_key", new ColumnInfo(1, "pref_key", "TEXT", null, true, 1));
            linkedHashMap4.put("pref_value", new ColumnInfo(0, "pref_value", "TEXT", null, true, 1));
            linkedHashMap4.put("pref_type", new ColumnInfo(0, "pref_type", "TEXT", null, true, 1));
            linkedHashMap4.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
            linkedHashMap4.put("updated_at", new ColumnInfo(0, "updated_at", "INTEGER", null, true, 1));
            LinkedHashSet linkedHashSet7 = new LinkedHashSet();
            LinkedHashSet linkedHashSet8 = new LinkedHashSet();
            linkedHashSet8.add(new IndexInfo("index_secure_preferences_pref_key", true, ListFactory.singletonList("pref_key"), ListFactory.singletonList("ASC")));
            TableInfo tableInfo4 = new TableInfo("secure_preferences", linkedHashMap4, linkedHashSet7, linkedHashSet8);
            TableInfo readTableInfo4 = AwaitUtils.readTableInfo("secure_preferences", sQLiteConnection);
            if (!tableInfo4.equals(readTableInfo4)) {
                return new FlaggedName(false, "secure_preferences(cv.tvplus.database.SecurePreferenceEntity).\n Expected:\n" + tableInfo4 + "\n Found:\n" + readTableInfo4);
            }
            LinkedHashMap linkedHashMap5 = new LinkedHashMap();
            linkedHashMap5.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
            linkedHashMap5.put("vod_id", new ColumnInfo(0, "vod_id", "INTEGER", null, true, 1));
            linkedHashMap5.put("vod_name", new ColumnInfo(0, "vod_name", "TEXT", null, true, 1));
            linkedHashMap5.put("vod_pic", new ColumnInfo(0, "vod_pic", "TEXT", null, true, 1));
            linkedHashMap5.put("vod_remarks", new ColumnInfo(0, "vod_remarks", "TEXT", null, true, 1));
            linkedHashMap5.put("episode_count", new ColumnInfo(0, "episode_count", "INTEGER", null, true, 1));
            linkedHashMap5.put("episode_signature", new ColumnInfo(0, "episode_signature", "TEXT", null, true, 1));
            linkedHashMap5.put("latest_episode_name", new ColumnInfo(0, "latest_episode_name", "TEXT", null, true, 1));
            linkedHashMap5.put("type_id", new ColumnInfo(0, "type_id", "INTEGER", null, true, 1));
            linkedHashMap5.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
            linkedHashMap5.put("updated_at", new ColumnInfo(0, "updated_at", "INTEGER", null, true, 1));
            LinkedHashSet linkedHashSet9 = new LinkedHashSet();
            LinkedHashSet linkedHashSet10 = new LinkedHashSet();
            linkedHashSet10.add(new IndexInfo("index_bookmarks_vod_id", true, ListFactory.singletonList("vod_id"), ListFactory.singletonList("ASC")));
            TableInfo tableInfo5 = new TableInfo("bookmarks", linkedHashMap5, linkedHashSet9, linkedHashSet10);
            TableInfo readTableInfo5 = AwaitUtils.readTableInfo("bookmarks", sQLiteConnection);
            if (!tableInfo5.equals(readTableInfo5)) {
                return new FlaggedName(false, "bookmarks(cv.tvplus.database.BookmarkEntity).\n Expected:\n" + tableInfo5 + "\n Found:\n" + readTableInfo5);
            }
            LinkedHashMap linkedHashMap6 = new LinkedHashMap();
            linkedHashMap6.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
            linkedHashMap6.put("vod_id", new ColumnInfo(0, "vod_id", "INTEGER", null, true, 1));
            linkedHashMap6.put("vod_name", new ColumnInfo(0, "vod_name", "TEXT", null, true, 1));
            linkedHashMap6.put("vod_pic", new ColumnInfo(0, "vod_pic", "TEXT", null, true, 1));
            linkedHashMap6.put("vod_remarks", new ColumnInfo(0, "vod_remarks", "TEXT", null, true, 1));
            linkedHashMap6.put("type_id", new ColumnInfo(0, "type_id", "INTEGER", null, true, 1));
            linkedHashMap6.put("last_episode_index", new ColumnInfo(0, "last_episode_index", "INTEGER", null, true, 1));
            linkedHashMap6.put("last_episode_name", new ColumnInfo(0, "last_episode_name", "TEXT", null, true, 1));
            linkedHashMap6.put("watched_at", new ColumnInfo(0, "watched_at", "INTEGER", null, true, 1));
            linkedHashMap6.put("last_playback_position_ms", new ColumnInfo(0, "last_playback_position_ms", "INTEGER", null, true, 1));
            linkedHashMap6.put("last_playback_duration_ms", new ColumnInfo(0, "last_playback_duration_ms", "INTEGER", null, true, 1));
            LinkedHashSet linkedHashSet11 = new LinkedHashSet();
            LinkedHashSet linkedHashSet12 = new LinkedHashSet();
            linkedHashSet12.add(new IndexInfo("index_watch_history_vod_id", true, ListFactory.singletonList("vod_id"), ListFactory.singletonList("ASC")));
            TableInfo tableInfo6 = new TableInfo("watch_history", linkedHashMap6, linkedHashSet11, linkedHashSet12);
            TableInfo readTableInfo6 = AwaitUtils.readTableInfo("watch_history", sQLiteConnection);
            if (!tableInfo6.equals(readTableInfo6)) {
                return new FlaggedName(false, "watch_history(cv.tvplus.database.WatchHistoryEntity).\n Expected:\n" + tableInfo6 + "\n Found:\n" + readTableInfo6);
            }
            LinkedHashMap linkedHashMap7 = new LinkedHashMap();
            linkedHashMap7.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
            linkedHashMap7.put("station_id", new ColumnInfo(0, "station_id", "TEXT", null, true, 1));
            linkedHashMap7.put("station_name", new ColumnInfo(0, "station_name", "TEXT", null, true, 1));
            linkedHashMap7.put("country", new ColumnInfo(0, "country", "TEXT", null, true, 1));
            linkedHashMap7.put("logo_url", new ColumnInfo(0, "logo_url", "TEXT", null, true, 1));
            linkedHashMap7.put("source_url", new ColumnInfo(0, "source_url", "TEXT", null, true, 1));
            linkedHashMap7.put("category_id", new ColumnInfo(0, "category_id", "INTEGER", null, false, 1));
            linkedHashMap7.put("category_name", new ColumnInfo(0, "category_name", "TEXT", null, false, 1));
            linkedHashMap7.put("created_at", new ColumnInfo(0, "created_at", "INTEGER", null, true, 1));
            LinkedHashSet linkedHashSet13 = new LinkedHashSet();
            LinkedHashSet linkedHashSet14 = new LinkedHashSet();
            linkedHashSet14.add(new IndexInfo("index_radio_favourites_station_id", true, ListFactory.singletonList("station_id"), ListFactory.singletonList("ASC")));
            TableInfo tableInfo7 = new TableInfo("radio_favourites", linkedHashMap7, linkedHashSet13, linkedHashSet14);
            TableInfo readTableInfo7 = AwaitUtils.readTableInfo("radio_favourites", sQLiteConnection);
            // The test is inverted for the last table because a match here means every table
            // before it matched too.
            if (tableInfo7.equals(readTableInfo7)) {
                return new FlaggedName(true, null);
            }
            return new FlaggedName(false, "radio_favourites(cv.tvplus.database.RadioFavouriteEntity).\n Expected:\n" + tableInfo7 + "\n Found:\n" + readTableInfo7);
        }
    }

    private static final UserDaoImpl createUserDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new UserDaoImpl(cVTVDatabase_Impl);
    }

    private static final WatchHistoryDaoImpl createWatchHistoryDao(CVTVDatabase_Impl cVTVDatabase_Impl) {
        return new WatchHistoryDaoImpl(cVTVDatabase_Impl);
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

    @Override
    public final TrackRepository getBookmarkDao() {
        return (TrackRepository) this.trackRepository.getValue();
    }

    @Override
    public final WatchHistoryDao getWatchHistoryDao() {
        return (WatchHistoryDao) this.watchHistoryDao.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Names the same seven tables as createAllTables; room_master_table is not listed, so the
        // identity row is kept. A table added to the schema must also be added here, in
        // dropAllTables and in createInvalidationTracker.
        performClear(true, "users", "sessions", "cache", "secure_preferences", "bookmarks", "watch_history", "radio_favourites");
    }

    @Override
    public final List<Migration> createAutoMigrations(Map<KotlinClass, Object> autoMigrationSpecs) {
        // No automatic migrations; this matches the empty set from
        // getRequiredAutoMigrationSpecClasses.
        return new ArrayList();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Lists exactly the seven data tables. A table missing here would not be tracked by the
        // InvalidationTracker for changes.
        return new InvalidationTracker(this, new LinkedHashMap(), new LinkedHashMap(), "users", "sessions", "cache", "secure_preferences", "bookmarks", "watch_history", "radio_favourites");
    }

    public final OpenDelegate createOpenDelegate() {
        return new DatabaseOpenDelegate();
    }

    @Override
    public final UserDao getUserDao() {
        return (UserDao) this.userDao.getValue();
    }

    @Override
    public final Set<KotlinClass> getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    public final Map<KotlinClass, List<KotlinClass>> getRequiredTypeConverterClasses() {
        // One entry for each DAO type exposed by the getters. Each maps to the shared empty list,
        // so no converter class has to be supplied for any of them.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // No DAO needs a type converter.
        EmptyLists noConverters = EmptyLists.INSTANCE;
        linkedHashMap.put(ClassNames.classOf(UserDao.class), noConverters);
        linkedHashMap.put(ClassNames.classOf(SessionDao.class), noConverters);
        linkedHashMap.put(ClassNames.classOf(CacheDao.class), noConverters);
        linkedHashMap.put(ClassNames.classOf(FavoriteDao.class), noConverters);
        linkedHashMap.put(ClassNames.classOf(VodRepository.class), noConverters);
        linkedHashMap.put(ClassNames.classOf(TrackRepository.class), noConverters);
        linkedHashMap.put(ClassNames.classOf(WatchHistoryDao.class), noConverters);
        return linkedHashMap;
    }

    @Override
    public final SessionDao getSessionDao() {
        return (SessionDao) this.sessionDao.getValue();
    }

    @Override
    public final CacheDao getCacheDao() {
        return (CacheDao) this.cacheDao.getValue();
    }

    @Override
    public final FavoriteDao getFavoriteDao() {
        return (FavoriteDao) this.favoriteDao.getValue();
    }

    @Override
    public final VodRepository getVideoCategoryDao() {
        return (VodRepository) this.vodRepository.getValue();
    }
}
