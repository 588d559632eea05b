package app.core;

// Outlined list-key building.
public abstract class KeyFormat {

    /**
     * The prefix comes second: (7, "suggestion_") gives "suggestion_7".
     */
    public static String format(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }
}
