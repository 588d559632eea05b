package app.core;

/**
 * Declares no members, so subclasses inherit only the shared type.
 */
public abstract class BaseHolder {
}
