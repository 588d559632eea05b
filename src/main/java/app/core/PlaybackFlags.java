/*
 * Mutable holder for two untyped objects and two boolean flags.
 */
package app.core;

public final class PlaybackFlags {
    public Object tag;
    public Object payload;
    public boolean enabled;
    public boolean pending;
}
