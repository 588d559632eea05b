package app.core;

/**
 * Lets trim-memory listeners be added and removed.
 */
public interface MemoryTrimRegistry {
    void addOnTrimMemoryListener(TrimMemoryListener listener);

    void removeOnTrimMemoryListener(TrimMemoryListener listener);
}
