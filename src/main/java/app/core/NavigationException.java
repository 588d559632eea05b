/*
 * Checked exception that only wraps a given cause, adding no fields or behavior.
 */
package app.core;

public final class NavigationException extends Exception {
    public NavigationException(Throwable cause) {
        super(cause);
    }
}
