/*
 * Serializes LongValue for kotlinx.serialization as an inline wrapper around one long. serialize
 * unwraps the value and writes it through an inline encoder, and deserialize reads a long and
 * wraps it. Both paths share one static descriptor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.LongCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.InlineClassDescriptorKt;

/**
 * Encodes LongValue as an inline value holding a single long.
 */
public final class LongValueSerializer2 implements KSerializer {
    public static final LongValueSerializer2 INSTANCE = new LongValueSerializer2();
    public static final SerialDescriptor descriptor;

    static {
        // The inline descriptor is built on the builtin Long serializer, so its element is the
        // primitive long.
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("lanteMex.rj1", BuiltinSerializersKt.serializer(LongCompanionObject.INSTANCE));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Uses the same descriptor as encodeInline in serialize, so reads match writes.
        long value = decoder.decodeInline(descriptor).decodeLong();
        return new LongValue(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException for anything that is not a LongValue.
        long longValue = ((LongValue) value).value;
        encoder.encodeInline(descriptor).encodeLong(longValue);
    }
}
