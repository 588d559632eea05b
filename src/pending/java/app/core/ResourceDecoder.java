package app.core;

import java.io.IOException;

/**
 * Callers check handles before decode, which may throw IOException.
 */
public interface ResourceDecoder {
    boolean handles(Object source, Options options);
    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
