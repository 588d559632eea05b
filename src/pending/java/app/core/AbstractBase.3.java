package app.core;

/**
 * Declares no members, so subclasses gain only the type from it.
 */
public abstract class AbstractBase {
}
