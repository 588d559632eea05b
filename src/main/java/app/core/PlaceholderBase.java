package app.core;

/**
 * Empty abstract type with no members; it cannot be instantiated itself.
 * Empty abstract base. It declares no members, so subclasses carry all of the behavior.
 */
public abstract class PlaceholderBase {}
