/*
 * Declares no members; implementing types carry only the marker.
 */
package app.core;

public interface VodUiMarker {}
