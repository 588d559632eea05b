/*
 * Declares an abstract HolderBase subclass that adds no members of its own.
 */
package app.core;

public abstract class AbstractAdHolder extends HolderBase {
}
