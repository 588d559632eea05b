package app.core;

/**
 * Empty abstract base class with no members or behaviour.
 */
public abstract class AbstractBase {
}
