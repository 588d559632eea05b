package app.core;

/**
 * Declares no members of its own; it only places implementers under Marker2.
 */
public interface ServiceContract extends kotlin.jvm.internal.markers.KMappedMarker {
}
