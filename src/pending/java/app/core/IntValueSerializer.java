package app.core;

import kotlinx.serialization.encoding.Decoder;

/**
 * One shared serializer for Int values, with the descriptor name kotlin.Int.
 */
public final class IntValueSerializer implements KSerializerType {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();
    public static final PrimitiveKindDescriptor descriptor = new PrimitiveKindDescriptor("kotlin.Int", SerializerRef.INT_KIND);

    @Override
    public final Object deserialize(Decoder decoder2) {
        return Integer.valueOf(decoder2.decodeInt());
    }

    @Override
    public final SerialDescriptorType getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder valueEncoder, Object obj) {
        // Any Number is accepted and narrowed with intValue, so a Long outside int range wraps.
        valueEncoder.encodeInt(((Number) obj).intValue());
    }
}
