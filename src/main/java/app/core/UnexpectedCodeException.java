package app.core;

/**
 * Exception thrown when non-Glide-owned code unexpectedly throws an exception.
 */
public final class UnexpectedCodeException extends RuntimeException {
    /**
     * Kept fixed so serialized instances stay compatible when the class changes.
     */
    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedCodeException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
