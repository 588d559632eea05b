/*
 * Checked exception without a message of its own, created either bare or wrapping a cause.
 */
package app.core;

public final class PlaybackException2 extends Exception {
    public PlaybackException2() {
    }

    public PlaybackException2(Throwable cause) {
        super(cause);
    }
}
