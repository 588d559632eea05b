package app.core;

import java.io.IOException;

/**
 * Thrown by a ByteReader when the data ends before the requested bytes were read.
 */
public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
