package app.core;

/**
 * A radio station found by the car search.
 */
public final class StationItem implements Marker8 {
    public final RadioStation station;

    public StationItem(RadioStation station) {
        this.station = station;
    }
}
