package app.core;

/**
 * Starts a navigation route: (7, "vod_player/", "/", "a", "/") gives "vod_player/7/a/"; the caller
 * appends the rest.
 */
public final class RouteBuilder {
    private RouteBuilder() {
    }

    public static StringBuilder begin(int id, String prefix, String separator, String segment, String suffix) {
        return new StringBuilder(prefix).append(id).append(separator).append(segment).append(suffix);
    }
}
