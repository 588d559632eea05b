package app.core;

// Outlined throws. Every member throws; callers follow each call with an unreachable return.
public abstract class Errors {

    /**
     * A failed check or error(), such as a coroutine resumed before invoke: IllegalStateException.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * A failed require: IllegalArgumentException.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
