package app.core;

/**
 * Abstract type with no members; subclasses add all state.
 */
public abstract class BaseHolder {
}
