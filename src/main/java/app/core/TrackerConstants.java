/*
 * Holds a zero constant and, on class load, calls androidx.work's Logger.tagWithPrefix, discarding
 * its result.
 */
package app.core;

public abstract class TrackerConstants {
    public static final int DEFAULT_VALUE;
    
    static {
        DEFAULT_VALUE = 0;
        androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
