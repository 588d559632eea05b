/*
 * Abstracts opening a SQLite connection from a string and reporting whether connection pooling is
 * used.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;

public interface ConnectionProvider {
    boolean hasConnectionPool();

    SQLiteConnection open(String str);
}
