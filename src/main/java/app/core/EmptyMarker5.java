/*
 * Final class with no members that only implements MarkerInterface.
 */
package app.core;

public final class EmptyMarker5 implements MarkerInterface {
}
