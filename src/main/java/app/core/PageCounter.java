/*
 * Holds a mutable page index and page count, with no range checks.
 */
package app.core;

public final class PageCounter {
    public int pageIndex;
    public int pageCount;
}
