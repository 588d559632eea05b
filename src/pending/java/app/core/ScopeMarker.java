package app.core;

/**
 * Marker interface adding no members beyond Flow2.
 */
public interface ScopeMarker extends Flow2 {
}
