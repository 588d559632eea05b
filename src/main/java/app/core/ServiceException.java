/*
 * Unchecked exception carrying a message and an underlying cause.
 */
package app.core;

public final class ServiceException extends RuntimeException {
    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }
}
