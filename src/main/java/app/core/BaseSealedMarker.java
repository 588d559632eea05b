/*
 * Declares an abstract class with no fields, methods or constructors of its own.
 */
package app.core;

public abstract class BaseSealedMarker {
}
