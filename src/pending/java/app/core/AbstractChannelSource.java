package app.core;

/**
 * Declares no members. Concrete subclasses must implement everything KeyEventHandler2 requires.
 */
public abstract class AbstractChannelSource implements KeyEventHandler2 {}
