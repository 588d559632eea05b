/*
 * Provides the app database and four DAOs to Dagger. The database is opened with a passphrase
 * fetched from SettingsStore and cached on it under its lock. If opening throws a general
 * exception, the database files are deleted and a fresh database is opened. Each DAO provider
 * turns a null database into a null DAO, so injected DAOs may be null.
 */
package cv.tvplus.di;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cv.tvplus.database.CVTVDatabase;
import cv.tvplus.database.WatchHistoryDao;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.File;

import kotlin.collections.ArraysKt;

import app.core.CacheDao;
import app.core.SettingsStore;
import app.core.TrackRepository;
import app.core.VodRepository;

@Module
public final class DatabaseModule {
    private static final String TAG = "DatabaseModule";
    /**
     * Shared instance, built in the static block through the int constructor.
     */
    public static final DatabaseModule INSTANCE;

    static {
        DatabaseModule instance = new DatabaseModule(0);
        INSTANCE = instance;
    }

    private DatabaseModule() {
    }

    /**
     * Deletes the existing database files and opens a fresh database with the stored passphrase.
     */
    private final CVTVDatabase openFallbackDatabase(Context context, SettingsStore settingsStore) {
        // Any failure here, including a null passphrase, yields null, which the DAO providers then
        // pass on as null DAOs.
        try {
            CVTVDatabase.Companion.resetInstance();
            File databasePath = context.getDatabasePath("cvtv_secure.db");
            databasePath.delete();
            // SQLite keeps its write-ahead log, shared-memory index and rollback journal beside
            // the main file, so they go too and no old state attaches to the new file. delete
            // results are ignored, so absent files are fine.
            File file = new File(databasePath.getPath() + "-wal");
            file.delete();
            file = new File(databasePath.getPath() + "-shm");
            file.delete();
            file = new File(databasePath.getPath() + "-journal");
            file.delete();
            String passphrase = settingsStore.cachedPassphrase;
            // Double-checked lookup: the unlocked read skips locking once a passphrase is cached,
            // and the re-read under the lock keeps two threads from both calling
            // getOrCreateDbPassphrase. A null result is not cached, so the next call tries again.
            if (passphrase == null) {
                synchronized (settingsStore.lock) {
                    passphrase = settingsStore.cachedPassphrase;
                    if (passphrase == null) {
                        passphrase = settingsStore.getOrCreateDbPassphrase();
                        if (passphrase != null) {
                            settingsStore.cachedPassphrase = passphrase;
                        }
                    }
                }
            }

            CVTVDatabase database = null;
            if (passphrase != null) {
                database = CVTVDatabase.Companion.getDatabase(context, passphrase);
            }

            return database;
        } catch (Exception e) {
            return null;
        }
    }

    @Provides
    public final WatchHistoryDao provideWatchHistoryDao(CVTVDatabase database) {
        WatchHistoryDao dao;
        if (database != null) {
            dao = database.getWatchHistoryDao();
        } else {
            dao = null;
        }

        return dao;
    }

    /**
     * Backed by the database's bookmark DAO.
     */
    @Provides
    public final TrackRepository provideTrackRepository(CVTVDatabase database) {
        TrackRepository dao;
        if (database != null) {
            dao = database.getBookmarkDao();
        } else {
            dao = null;
        }

        return dao;
    }

    /**
     * Backed by the database's settings DAO.
     */
    @Provides
    public final VodRepository provideVodRepository(CVTVDatabase database) {
        VodRepository dao;
        if (database != null) {
            dao = database.getSettingsDao();
        } else {
            dao = null;
        }

        return dao;
    }

    @Provides
    public final CVTVDatabase provideCVTVDatabase(@ApplicationContext Context context, SettingsStore settingsStore) {
        // Same double-checked passphrase lookup as in openFallbackDatabase.
        String passphrase = settingsStore.cachedPassphrase;
        if (passphrase == null) {
            synchronized (settingsStore.lock) {
                passphrase = settingsStore.cachedPassphrase;
                if (passphrase == null) {
                    passphrase = settingsStore.getOrCreateDbPassphrase();
                    if (passphrase != null) {
                        settingsStore.cachedPassphrase = passphrase;
                    }
                }
            }
        }

        CVTVDatabase database = null;
        if (passphrase != null) {
            try {
                database = CVTVDatabase.Companion.getDatabase(context, passphrase);
            }
            catch (IllegalStateException e) {
                // Rethrown ahead of the general Exception handler, so this case reaches the caller
                // instead of wiping the database files.
                throw e;
            }
            catch (UnsatisfiedLinkError e) {
                // Native database library could not be loaded on this device.
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                String[] supportedAbis = Build.SUPPORTED_ABIS;
                // A limit of -1 means no truncation, so ABIs arm64-v8a and armeabi-v7a print as
                // "arm64-v8a, armeabi-v7a". After logging, the database stays null.
                String abis = ArraysKt.joinToString(supportedAbis, ", ", "", "", -1, "...", null);
                Log.e(TAG, "Native database library failed to load on " + manufacturer + " " + model
                        + " (ABIs: " + abis + ")", e);
            }
            catch (Exception e) {
                // Any other exception deletes the database files and opens an empty database, so
                // previously stored rows are lost.
                database = this.openFallbackDatabase(context, settingsStore);
            }
        }

        return database;
    }

    /**
     * Backed by the database's episode DAO.
     */
    @Provides
    public final CacheDao provideCacheDao(CVTVDatabase database) {
        CacheDao dao;
        if (database != null) {
            dao = database.getEpisodeDao();
        } else {
            dao = null;
        }

        return dao;
    }

    /**
     * The argument is not read.
     */
    public DatabaseModule(int i) {
    }
}
