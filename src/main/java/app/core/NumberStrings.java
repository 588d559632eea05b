package app.core;

// Outlined route building.
public abstract class NumberStrings {

    /**
     * The prefix comes second: (7L, "music_player/") gives "music_player/7".
     */
    public static String prefixed(Long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
