/*
 * Declares an abstract class with no members, so it can only serve as a supertype.
 */
package app.core;

public abstract class MetaBase {
}
