package app.core;

/**
 * Immutable value: two tags and a flag, fixed at construction.
 */
public final class RouteEvent {
    public final ProgressTag key1;
    public final ProgressTag key2;
    public final boolean boolValue;

    public RouteEvent(ProgressTag first, ProgressTag second, boolean value) {
        key1 = first;
        key2 = second;
        boolValue = value;
    }
}
