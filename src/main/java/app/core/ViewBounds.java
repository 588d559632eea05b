/*
 * Mutable holder of four int edges, with no checks on their order.
 */
package app.core;

public final class ViewBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;
}
