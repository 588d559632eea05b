/*
 * Holds a lock, an insertion-ordered resource map, a pending set and a closed flag, and offers a
 * helper that closes any AutoCloseable without propagating failures.
 */
package app.core;

import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final SynchronizedObject lock;
    public final LinkedHashMap resources;
    public final LinkedHashSet pending;
    /**
     * Volatile, so a thread reading the flag sees the latest write without taking the lock.
     */
    public volatile boolean closed;

    public CloseableRegistry() {
        lock = new SynchronizedObject();
        resources = new LinkedHashMap<>();
        pending = new LinkedHashSet<>();
    }

    // Đóng tài nguyên; lỗi khi đóng chỉ được ghi log, không ném ra ngoài.
    public static void closeQuietly(AutoCloseable closeable) {
        // A null argument is skipped silently; only a non-null resource is closed.
        if (closeable != null) {
            try {
                HashUtils2.close(closeable);
            } catch (Exception e) {
                AppLog.logError(e);
            }
        }
    }
}
