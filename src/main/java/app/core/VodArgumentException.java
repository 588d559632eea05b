/*
 * An IllegalArgumentException subtype that only forwards its message and optional cause.
 */
package app.core;

public class VodArgumentException extends IllegalArgumentException {
    public VodArgumentException(String message) {
        super(message);
    }

    public VodArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
