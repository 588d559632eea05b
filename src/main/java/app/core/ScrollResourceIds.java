/*
 * Holds five attribute resource ids in a fixed, shared order.
 */
package app.core;

public abstract class ScrollResourceIds {
    public static final int[] attrIds = {16843071, 16843072, 2130968785, 2130968786, 2130968863};
}
