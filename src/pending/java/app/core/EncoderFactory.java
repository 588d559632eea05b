/*
 * Builds EventTransformHandler instances bound to one fixed TransportContext and TransportRuntime,
 * but only for encodings found in the supported set given at construction.
 */
package app.core;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import java.util.Set;

public final class EncoderFactory implements Marker6 {
    public final Set supportedEncodings;
    public final TransportContext client;
    public final TransportRuntime bufferPool;

    public EncoderFactory(Set supportedEncodings, TransportContext client, TransportRuntime bufferPool) {
        this.supportedEncodings = supportedEncodings;
        this.client = client;
        this.bufferPool = bufferPool;
    }

    public final EventTransformHandler createEncoder(String key, Encoding encoding, ValueMapper2 avdDetails) {
        if (supportedEncodings.contains(encoding)) {
            return new EventTransformHandler(client, key, encoding, avdDetails, bufferPool);
        }
        // An unsupported encoding is reported through ErrorReporter2 with the encoding and the
        // whole supported set, and the caller gets null instead of a handler, so every caller must
        // check the result.
        ErrorReporter2.error("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{encoding, supportedEncodings});
        return null;
    }

}
