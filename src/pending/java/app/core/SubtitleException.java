/*
 * A DecoderException carrying only a message, with no cause.
 */
package app.core;

import androidx.media3.decoder.DecoderException;

public final class SubtitleException extends DecoderException {
    public SubtitleException(String message) {
        super(message);
    }
}
