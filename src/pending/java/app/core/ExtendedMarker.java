package app.core;

/**
 * Subtype of BaseMarker that declares no members of its own.
 */
public interface ExtendedMarker extends BaseMarker {
}
