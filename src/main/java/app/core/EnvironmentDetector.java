/*
 * Probes once, at class initialisation, for two classes by name, and exposes the results as
 * constants and as one combined check.
 */
package app.core;

/**
 * Runtime environment checks.
 */
public abstract class EnvironmentDetector {
    public static final Class LEGACY_MEMORY_CLASS;
    public static final boolean IS_ROBOLECTRIC;

    static {
        Class<?> legacyMemory = null;
        try {
            // Catching Throwable rather than only ClassNotFoundException means linkage or
            // initialisation errors also leave the class reference null.
            legacyMemory = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            legacyMemory = null;
        }
        LEGACY_MEMORY_CLASS = legacyMemory;
        boolean robolectric;
        try {
            Class.forName("org.robolectric.Robolectric");
            robolectric = true;
        } catch (Throwable ignored) {
            robolectric = false;
        }
        IS_ROBOLECTRIC = robolectric;
    }

    /**
     * Returns true when libcore.io.Memory is present and the code is not running under Robolectric.
     */
    public static boolean isNativeMemoryAvailable() {
        return LEGACY_MEMORY_CLASS != null && !IS_ROBOLECTRIC;
    }
}
