package app.core;

/**
 * Abstract type with no members; subclasses add all state.
 * Declares no members, so subclasses inherit only the shared type.
 */
public abstract class BaseHolder {
}
