package app.core;

/**
 * Declares no methods; any behaviour comes from BaseMarker alone.
 */
public interface ItemMarker extends BaseMarker {
}
