/*
 * Declares no fields or methods, so it serves only as a common supertype.
 */
package app.core;

public abstract class PlaybackBase {
}
