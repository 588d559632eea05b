/*
 * IOException whose message embeds the status code, e.g. ("Timeout", 503) gives "Timeout, status
 * code: 503".
 */
package app.core;

import java.io.IOException;

public final class HttpStatusException extends IOException {
    private static final long serialVersionUID = 1;

    public HttpStatusException(String message, int statusCode, IOException cause) {
        super(message + ", status code: " + statusCode, cause);
    }
}
