/*
 * Abstract base with no members of its own; it only declares Marker4.
 */
package app.core;

public abstract class SourceBase implements Marker4 {
}
