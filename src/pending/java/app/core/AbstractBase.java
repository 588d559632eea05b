package app.core;

/**
 * Abstract type with no members; it serves only as a common supertype.
 */
public abstract class AbstractBase {
}
