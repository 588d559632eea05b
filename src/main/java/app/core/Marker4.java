package app.core;

/**
 * Declares no members, so implementing it adds only the interface type itself.
 */
public interface Marker4 {}
