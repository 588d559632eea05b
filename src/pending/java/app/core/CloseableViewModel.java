/*
 * Holds a view model's resources in a CloseableRegistry, either in an unkeyed pending collection
 * or in a map by string key, and closes them all when clear$lifecycle_viewmodel runs. Any resource
 * added after that point is closed at once instead of being stored. The registry's collections are
 * touched only while its lock is held, and subclasses override onCleared to run after the closing.
 */
package app.core;

import java.io.Closeable;
import java.util.Iterator;

public abstract class CloseableViewModel {
    private final CloseableRegistry impl = new CloseableRegistry();

    public void addCloseable(AutoCloseable closeable) {
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            if (impl.closed) {
                CloseableRegistry.closeQuietly(closeable);
            } else {
                synchronized (impl.lock) {
                    impl.pending.add(closeable);
                }
            }
        }
    }

    @RuntimeTag
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            // Closeable extends AutoCloseable, so this cast always succeeds.
            AutoCloseable c = (AutoCloseable) closeable;
            if (impl.closed) {
                CloseableRegistry.closeQuietly(c);
            } else {
                synchronized (impl.lock) {
                    impl.pending.add(c);
                }
            }
        }
    }

    public final void addCloseable(String str, AutoCloseable closeable) {
        str.getClass();
        closeable.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            if (impl.closed) {
                CloseableRegistry.closeQuietly(closeable);
            } else {
                AutoCloseable oldValue;
                synchronized (impl.lock) {
                    oldValue = (AutoCloseable) impl.keyed.put(str, closeable);
                }
                // The closeable previously stored under this key is closed.
                CloseableRegistry.closeQuietly(oldValue);
            }
        }
    }

    public final void clear$lifecycle_viewmodel() {
        CloseableRegistry impl = this.impl;
        if (impl != null && !impl.closed) {
            // closed is set before the lock is taken, so adds arriving afterwards close their
            // resource directly.
            impl.closed = true;
            synchronized (impl.lock) {
                // Keyed resources are closed but left in the map, so getCloseable still returns
                // them afterwards; only the pending collection is emptied.
                for (AutoCloseable closeable : (Iterable<AutoCloseable>) impl.keyed.values()) {
                    CloseableRegistry.closeQuietly(closeable);
                }
                Iterator iterator = impl.pending.iterator();
                while (iterator.hasNext()) {
                    CloseableRegistry.closeQuietly((AutoCloseable) iterator.next());
                }
                impl.pending.clear();
            }
        }
        // Runs on every call, including repeated calls that close nothing.
        onCleared();
    }

    public final <T extends AutoCloseable> T getCloseable(String str) {
        str.getClass();
        CloseableRegistry impl = this.impl;
        if (impl != null) {
            synchronized (impl.lock) {
                // Returns null when the key is absent; the cast to T is unchecked, so a wrong type
                // fails only where the caller uses the result.
                return (T) impl.keyed.get(str);
            }
        }
        return null;
    }

    public void onCleared() {
    }
}
