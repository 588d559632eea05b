package app.core;

/**
 * Abstract type with no members; it serves only as a common supertype.
 * Empty abstract base class with no members or behaviour.
 * Declares no members, so subclasses gain only the type from it.
 */
public abstract class AbstractBase {
}
