/*
 * Holds one shared integer constant, set to zero when the class loads.
 */
package app.core;

public abstract class Constants {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        Math.pow(10.0d, 6.0d);
    }
}
