/*
 * Serializes 64-bit integers with kotlinx.serialization, pairing a primitive LONG descriptor with
 * encodeLong and decodeLong; callers share the single INSTANCE.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR;

    static {
        // Describes values as a primitive of kind LONG under the serial name "kotlin.Long", built
        // once when the class loads.
        DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Long", PrimitiveKind.LONG.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded long is autoboxed to a Long, because the method returns Object.
        return decoder.decodeLong();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is converted with longValue(): Integer 5 becomes 5L and Double 2.9 becomes 2.
        // A non-Number throws ClassCastException.
        encoder.encodeLong(((Number) value).longValue());
    }
}
