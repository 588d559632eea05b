package app.core;

/**
 * An empty abstract base with no members; only its type is used.
 */
public abstract class BaseMarker3 {}
