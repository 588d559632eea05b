package app.core;

/**
 * An empty abstract type with no members, used only as a type.
 */
public abstract class AbstractMarker2 {}
