/*
 * Checked exception carrying only an integer error code, without a message.
 */
package app.core;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int i) {
        this.errorCode = i;
    }
}
