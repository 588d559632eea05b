/*
 * Decoder contract: handles checks a source and its options, and decode turns the source into a
 * sized Glide Resource or throws IOException.
 */
package app.core;

import java.io.IOException;

public interface ResourceDecoder {
    boolean handles(Object source, com.bumptech.glide.load.Options options);
    com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options) throws IOException;
}
