/*
 * Declares an abstract class with no members, so it has no behaviour of its own.
 */
package app.core;

public abstract class Marker17 {
}
