package app.core;

/**
 * One entry of the car search results: a {@link SongItem} or a {@link StationItem}.
 */
public interface Marker8 {
}
