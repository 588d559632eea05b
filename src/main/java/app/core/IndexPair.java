package app.core;

/**
 * Two int slots, first and second, that NavBackStackState starts at -1.
 */
public final class IndexPair {
    public int first;
    public int second;
}
