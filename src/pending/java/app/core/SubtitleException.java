package app.core;

import app.core.de0LMWz9yvcRhac0OE;

public final class SubtitleException extends de0LMWz9yvcRhac0OE {
    /**
     * Carries only a message. No cause is passed to the superclass.
     */
    public SubtitleException(String message) {
        super(message);
    }
}
