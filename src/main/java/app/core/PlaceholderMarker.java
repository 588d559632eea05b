/*
 * Declares nothing, so implementing it adds a type and no behavior.
 */
package app.core;

public abstract interface PlaceholderMarker {
}
