/*
 * Declares no members, so implementing it adds a type, not behavior.
 */
package app.core;

public interface Marker14 {
}
