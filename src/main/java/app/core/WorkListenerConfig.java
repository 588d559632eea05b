/*
 * Fixes a timeout of 60 × 1000 × 60 = 3,600,000 milliseconds once, at class initialisation.
 */
package app.core;

public abstract class WorkListenerConfig {
    public static final int unfinishedWorkTimeoutMillis;

    static {
        androidx.work.Logger.tagWithPrefix("UnfinishedWorkListener");
        unfinishedWorkTimeoutMillis = 60 * 1000 * 60; // 1 Hour
    }
}
