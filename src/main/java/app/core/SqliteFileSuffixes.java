/*
 * Lists the suffixes of SQLite's journal, shared-memory and write-ahead-log files that sit beside
 * a database file.
 */
package app.core;

public abstract class SqliteFileSuffixes {
    public static final String[] SQLITE_FILE_SUFFIXES;

    static {
        androidx.work.Logger.tagWithPrefix("WrkDbPathHelper");
        SQLITE_FILE_SUFFIXES = new String[]{"-journal", "-shm", "-wal"};
    }
}
