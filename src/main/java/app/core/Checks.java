package app.core;

// Outlined argument checks and throws.
public abstract class Checks {

    /**
     * Returns the argument, or throws NullPointerException with the message when it is null.
     */
    public static <T> T checkNotNull(T arg, String message) {
        if (arg == null) {
            throw new NullPointerException(message);
        }
        return arg;
    }

    public static <T> T ensureNotNull(T arg) {
        return checkNotNull(arg, "Argument must not be null");
    }

    /**
     * A failed require: IllegalArgumentException.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * A failed check: IllegalStateException.
     */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
