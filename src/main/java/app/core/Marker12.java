package app.core;

/**
 * Has no members, so implementing it adds only the type itself.
 */
public interface Marker12 {
}
