/*
 * An UnknownFieldException subtype built from a message string alone.
 */
package app.core;

public final class MessageError extends UnknownFieldException {
    public MessageError(String message) {
        super(message);
    }
}
