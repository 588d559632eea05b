/*
 * A checked Exception subclass that adds no fields or methods.
 */
package app.core;

public final class StateException extends Exception {
}
