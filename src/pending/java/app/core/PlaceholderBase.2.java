package app.core;

/**
 * Empty abstract base. It declares no members, so subclasses carry all of the behavior.
 */
public abstract class PlaceholderBase {}
