package app.core;

// Outlined string building.
public abstract class TextBuilders {

    /**
     * (42, "Getting ", "%", " · 1 / 2 MB") gives "Getting 42% · 1 / 2 MB".
     */
    public static String formatIntWithTail(int value, String prefix, String suffix, String tail) {
        return new StringBuilder(prefix).append(value).append(suffix).append(tail).toString();
    }

    /**
     * (12, " · ", " / ") gives " · 12 / ".
     */
    public static String wrapLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }
}
