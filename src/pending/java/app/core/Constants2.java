/*
 * Holds the constant ZERO; initializing the class constructs and discards a TrackSet(0).
 */
package app.core;

public abstract class Constants2 {
    public static final int ZERO = 0;

    static {
        new TrackSet(0);
    }
}
