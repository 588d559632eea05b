package app.core;

import java.util.NoSuchElementException;

// Outlined throws. Every member throws; callers follow each call with an unreachable return.
public abstract class ErrorHelper {

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /**
     * Wraps a checked parse failure.
     */
    public static void rethrow(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }
}
