package app.core;

/**
 * Exception whose printStackTrace() prints nothing.
 */
public final class SilentException extends Exception {
    /**
     * Prints nothing, but the stack trace is still recorded and available through getStackTrace().
     */
    @Override public final void printStackTrace() { }
    private static final long serialVersionUID = 8735513900170495107L;
}
