/*
 * An interface with no members; it adds only a type name.
 */
package app.core;

public interface EmptyMarker4 {
}
