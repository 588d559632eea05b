/*
 * Request-builder subtype that carries only a message string.
 */
package app.core;

public final class MessageException extends BaseRequestBuilder {

    public MessageException(String message) {
        super(message);
    }
}
