package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Interface for objects that provide access to an underlying {@link SupportSQLiteOpenHelper}.
 */
public interface DelegateProvider {
    /**
     * Provides access to the underlying SupportSQLiteOpenHelper instance.
     *
     * @return The SupportSQLiteOpenHelper instance
     */
    SupportSQLiteOpenHelper getDelegate();
}
