/*
 * Four corners listed clockwise from the top left, each holding a byte code from 0 to 3.
 */
package app.core;

public enum Corner {
    TOP_LEFT(0),
    TOP_RIGHT(1),
    BOTTOM_RIGHT(2),
    BOTTOM_LEFT(3);

    /**
     * Taken from the constructor argument and narrowed to a byte, so each constant's code is the
     * same as its ordinal.
     */
    public final byte value;

    Corner(int value) {
        this.value = (byte) value;
    }
}
