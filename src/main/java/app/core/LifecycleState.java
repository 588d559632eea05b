package app.core;

/**
 * Five lifecycle states, in order from DESTROYED to RESUMED, with ordinals zero to four.
 */
public enum LifecycleState {
    DESTROYED,      // 0
    INITIALIZED,    // 1
    CREATED,        // 2
    STARTED,        // 3
    RESUMED;        // 4
    private LifecycleState() {}
}
