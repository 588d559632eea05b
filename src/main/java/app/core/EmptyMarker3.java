/*
 * Declares an empty interface in app.core with no members to implement.
 */
package app.core;

public interface EmptyMarker3 {
}
