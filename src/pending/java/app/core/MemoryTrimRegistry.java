/*
 * Adds and removes Consumer listeners for memory-trim callbacks.
 */
package app.core;

import androidx.core.util.Consumer;

public interface MemoryTrimRegistry {
    void addOnTrimMemoryListener(Consumer listener);

    void removeOnTrimMemoryListener(Consumer listener);
}
