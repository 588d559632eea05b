/*
 * Boxes one mutable int that holders of the same instance can share and update.
 */
package app.core;

public final class ValueHolder3 {
    /**
     * Starts at zero until a caller assigns it.
     */
    public int value;
}
