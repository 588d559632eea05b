/*
 * Contract for turning an object into and back from a kotlinx.serialization Encoder or Decoder,
 * with getDescriptor describing the serialized form.
 */
package app.core;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public interface Serializer {
    Object deserialize(Decoder decoder);

    SerialDescriptor getDescriptor();

    void serialize(Encoder encoder, Object obj);
}
