package app.core;

/**
 * Load state of the live TV screen after a failed load; LiveTVScreen shows its message with a
 * retry button.
 */
public final class ErrorState extends AbstractMarkerBase {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
