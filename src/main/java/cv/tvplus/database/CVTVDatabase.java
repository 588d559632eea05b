package cv.tvplus.database;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import app.core.CacheDao;
import app.core.FavoriteDao;
import app.core.SessionDao;
import app.core.TrackRepository;
import app.core.UserDao;
import app.core.VodRepository;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;

public abstract class CVTVDatabase extends RoomDatabase {
    
    public abstract CacheDao getEpisodeDao();
    public abstract FavoriteDao getFavoriteDao();
    public abstract UserDao getHistoryDao();
    public abstract TrackRepository getBookmarkDao();
    public abstract SessionDao getProgramDao();
    public abstract WatchHistoryDao getWatchHistoryDao();
    public abstract VodRepository getSettingsDao();
    
    private static final String TAG = "CVTVDatabase";
    private static final String DATABASE_NAME = "cvtv_secure.db";
    private static final int VERSION = 2;
    public static final int POOL_SIZE = 8;
    /**
     * Volatile so the unlocked first read in getDatabase sees an instance that another thread has
     * fully published.
     */
    private static volatile CVTVDatabase INSTANCE;
    public static final Companion Companion = new Companion(0);

    /**
     * Existing bookmark rows receive the declared column defaults, which lets the NOT NULL
     * constraints hold without rewriting data.
     */
    private static final Migration MIGRATION_5_6 =
        new Migration(5, 6) {
            @Override
            public void migrate(SupportSQLiteDatabase db) {
                // Adicionar colunas de episódios à tabela bookmarks
                db.execSQL("ALTER TABLE bookmarks ADD COLUMN episode_count INTEGER NOT NULL DEFAULT 0");
                db.execSQL("ALTER TABLE bookmarks ADD COLUMN episode_signature TEXT NOT NULL DEFAULT ''");
                db.execSQL("ALTER TABLE bookmarks ADD COLUMN latest_episode_name TEXT NOT NULL DEFAULT ''");
            }
        };

    public static final void setInstance(CVTVDatabase database) {
        CVTVDatabase.INSTANCE = database;
    }

    public static final Migration getMigration5To6() {
        return MIGRATION_5_6;
    }

    public static final CVTVDatabase getInstance() {
        return INSTANCE;
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
        }
        
        private Companion() {
        }
        
        private void execPragma(SupportSQLiteDatabase db, String sql) {
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                // Falhas nos PRAGMAs são ignoradas
            }
        }
        
        private void applyPragmas(SupportSQLiteDatabase db) {
            try {
                Cursor cursor;
                
                execPragma(db, "PRAGMA journal_mode = WAL");
                execPragma(db, "PRAGMA foreign_keys = ON");
                execPragma(db, "PRAGMA synchronous = NORMAL");
                // A negative cache_size is read by SQLite as kibibytes, so this asks for about
                // 8000 KiB of page cache rather than 8000 pages.
                execPragma(db, "PRAGMA cache_size = -8000");
                // 268435456 bytes is 256 MiB of memory-mapped I/O.
                execPragma(db, "PRAGMA mmap_size = 268435456");
                execPragma(db, "PRAGMA temp_store = MEMORY");
                // On a database that already holds tables, SQLite applies a changed auto_vacuum
                // mode only after a VACUUM.
                execPragma(db, "PRAGMA auto_vacuum = INCREMENTAL");
                
                // Ler a versão do SQLite
                cursor = db.query("SELECT sqlite_version()");
                if (cursor.moveToFirst()) {
                    cursor.getString(0);
                }
                cursor.close();
                
                // Verificar suporte a FTS5
                try {
                    db.query("SELECT fts5()");
                } catch (Exception e) {
                    String msg = e.getMessage();
                }
            } catch (Exception e) {
                // Falhas nos PRAGMAs são ignoradas
            }
        }
        
        /**
         * The results of delete are ignored, so files that do not exist cause no error.
         */
        private void deleteDatabaseFiles(Context context) {
            File databaseFile = context.getDatabasePath(DATABASE_NAME);
            databaseFile.delete();
            File walFile = new File(databaseFile.getPath() + "-wal");
            walFile.delete();
            File shmFile = new File(databaseFile.getPath() + "-shm");
            shmFile.delete();
            File journalFile = new File(databaseFile.getPath() + "-journal");
            journalFile.delete();
        }

        public static final void configure(Companion companion, SupportSQLiteDatabase db) {
            companion.applyPragmas(db);
        }

        /**
         * The native library is loaded before the SQLCipher factory is created, and the factory
         * receives the raw password bytes as the key.
         */
        private CVTVDatabase buildDatabase(Context context, String password) {
            System.loadLibrary("sqlcipher");
            byte[] key = password.getBytes(Charsets.UTF_8);
            SupportOpenHelperFactory factory = new SupportOpenHelperFactory(key);
            Context appContext = context.getApplicationContext();
            RoomDatabase.Builder<CVTVDatabase> builder = Room.databaseBuilder(
                appContext,
                CVTVDatabase.class,
                CVTVDatabase.DATABASE_NAME
            );
            builder.addMigrations(MIGRATION_5_6);
            builder.openHelperFactory(factory);
            DatabaseCallback callback = new DatabaseCallback(0);
            builder.addCallback(callback);
            // A file found at any of versions 1 to 4 is dropped and recreated instead of migrated.
            // For example, a version 3 file loses its data, while a version 5 file goes through
            // MIGRATION_5_6.
            int[] versions = {1, 2, 3, 4};
            for (int i = 0; i < 4; i++) {
                int version = versions[i];
                builder.fallbackToDestructiveMigrationFrom(version);
            }
            // This lets DAO calls run on the main thread without Room rejecting them.
            builder.allowMainThreadQueries();
            return (CVTVDatabase) builder.build();
        }
        
        /**
         * Closing before clearing the reference releases the open file handles, and the next
         * getDatabase call then rebuilds the instance.
         */
        public void resetInstance() {
            CVTVDatabase database = CVTVDatabase.getInstance();
            if (database != null) {
                database.close();
            }
            CVTVDatabase.setInstance(null);
        }
        
        /**
         * The loop runs at most twice. A first failure deletes the files and retries with the same
         * instance, and a second failure is rethrown. An IllegalStateException propagates at once
         * and leaves the files in place.
         */
        public void openWithRetry(Context context, String password) {
            CVTVDatabase database = getDatabase(context, password);
            int attempts = 0;
            while (attempts++ < 2) {
                try {
                    database.getOpenHelper().getWritableDatabase();
                    break;
                } catch (IllegalStateException e) {
                    throw e;
                } catch (Exception e) {
                    if (attempts >= 2) {
                        throw e;
                    }
                    deleteDatabaseFiles(context);
                }
            }
        }
        
        /**
         * This uses double-checked locking on the companion. The password matters only when the
         * instance is first built, so later calls with a different password return the existing
         * instance.
         */
        public CVTVDatabase getDatabase(Context context, String password) {
            CVTVDatabase database = CVTVDatabase.getInstance();
            if (database == null) {
                synchronized (this) {
                    database = CVTVDatabase.getInstance();
                    if (database == null) {
                        database = CVTVDatabase.Companion.buildDatabase(context, password);
                        CVTVDatabase.setInstance(database);
                    }
                }
            }
            return database;
        }

        public Companion(int i) {
        }
    }
}
