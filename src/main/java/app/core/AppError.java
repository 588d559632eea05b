/*
 * Unchecked Error carrying a message and, optionally, the underlying cause.
 */
package app.core;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }
}
