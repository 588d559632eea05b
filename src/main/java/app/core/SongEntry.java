/*
 * Immutable record of one song: artist, title, an integer position and a duration in milliseconds.
 */
package app.core;

public final class SongEntry {
    public final String artist;
    public final String title;
    public final int position;
    public final long durationMs;

    public SongEntry(String artist, String title, int position, long durationMs) {
        this.artist = artist;
        this.title = title;
        this.position = position;
        this.durationMs = durationMs;
    }
}
