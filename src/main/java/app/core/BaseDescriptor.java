/*
 * Abstract base type with no members, so subclasses share only the type.
 */
package app.core;

public abstract class BaseDescriptor {
}
