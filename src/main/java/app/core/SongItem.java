package app.core;

/**
 * A song found by the car search.
 */
public final class SongItem implements Marker8 {
    public final Song song;

    public SongItem(Song song) {
        this.song = song;
    }
}
