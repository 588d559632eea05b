/*
 * Holds two shared Marker instances, built with byte tags 1 and 0.
 */
package app.core;

public final class Markers {
    public static final Marker KIND_ONE = new Marker((byte) 1);
    public static final Marker KIND_ZERO = new Marker((byte) 0);
}
