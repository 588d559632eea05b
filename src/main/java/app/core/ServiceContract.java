package app.core;

/**
 * Declares no members of its own; it only places implementers under KMappedMarker.
 */
public interface ServiceContract extends kotlin.jvm.internal.markers.KMappedMarker {
}
