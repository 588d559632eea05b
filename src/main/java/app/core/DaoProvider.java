/*
 * Deferred factory that builds one data-access object over a shared database, picking the DAO type
 * from a byte fixed at construction. Each invoke constructs a new instance, so repeated calls
 * never return the same object.
 */
package app.core;

import cv.tvplus.database.CVTVDatabase_Impl;
import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final byte index;
    public final CVTVDatabase_Impl database;

    public DaoProvider(CVTVDatabase_Impl cVTVDatabase_Impl, byte b) {
        this.index = b;
        this.database = cVTVDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        byte b = this.index;
        CVTVDatabase_Impl cVTVDatabase_Impl = this.database;
        // Index 0 gives users, 1 sessions, 2 cache, 3 secure preferences, 4 bookmarks and 5 radio
        // favourites; any other value, negative bytes included, falls through to the watch-history
        // DAO.
        switch (b) {
            case 0:
                int i = CVTVDatabase_Impl.MARKER;
                return new cv.tvplus.database.UserDaoImpl(cVTVDatabase_Impl);
            case 1:
                int i2 = CVTVDatabase_Impl.MARKER;
                return new cv.tvplus.database.SessionDaoImpl(cVTVDatabase_Impl);
            case 2:
                int i3 = CVTVDatabase_Impl.MARKER;
                return new cv.tvplus.database.CacheDaoImpl(cVTVDatabase_Impl);
            case 3:
                int i4 = CVTVDatabase_Impl.MARKER;
                return new cv.tvplus.database.SecurePreferenceDao(cVTVDatabase_Impl);
            case 4:
                int i5 = CVTVDatabase_Impl.MARKER;
                return new cv.tvplus.database.BookmarkDaoImpl(cVTVDatabase_Impl);
            case 5:
                int i6 = CVTVDatabase_Impl.MARKER;
                return new cv.tvplus.database.RadioFavouriteDaoImpl(cVTVDatabase_Impl);
            default:
                int i7 = CVTVDatabase_Impl.MARKER;
                return new cv.tvplus.database.WatchHistoryDao(cVTVDatabase_Impl);
        }
    }
}
