/*
 * Marker interface that adds no members to the coroutine Deferred type.
 */
package app.core;

public interface ValueMarker extends kotlinx.coroutines.Deferred {
}
