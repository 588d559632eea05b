package app.core;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.InlineClassDescriptorKt;

/**
 * Encodes LongValue as an inline value holding a single long.
 */
public final class LongValueSerializer2 implements Serializer {
    public static final LongValueSerializer2 INSTANCE = new LongValueSerializer2();
    public static final SerialDescriptor descriptor;

    static {
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("lanteMex.rj1", XjlGNPw281dco0J8pC.fqgfJP0XvsUMBqsh4U);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        long value = decoder.inlineDecoder(descriptor).readLong();
        return new LongValue(value);
    }

    @Override
    public final wq0 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException for anything that is not a LongValue.
        long longValue = ((LongValue) value).value;
        encoder.inlineEncoder(descriptor).writeLong(longValue);
    }
}
