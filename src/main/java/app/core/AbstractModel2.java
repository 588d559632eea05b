/*
 * Abstract base type with no members; subclasses inherit nothing from it.
 */
package app.core;

public abstract class AbstractModel2 {
}
