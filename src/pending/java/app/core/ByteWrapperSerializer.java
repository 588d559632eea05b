/*
 * kotlinx.serialization serializer that writes a Kotlin UByte as an inline value over a plain
 * byte. Serializing encodes the UByte's raw data byte through an inline encoder for the shared
 * descriptor. Deserializing reads one byte the same way and wraps it back into a UByte. For
 * example, UByte 200 is stored as the signed byte -56 and read back as 200.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.ByteCompanionObject;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class ByteWrapperSerializer implements KSerializer {
    public static final ByteWrapperSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        ByteWrapperSerializer byteWrapperSerializer = new ByteWrapperSerializer();
        INSTANCE = byteWrapperSerializer;
        // The descriptor marks the type as inline over Byte's built-in serializer, which lets
        // encodeInline and decodeInline pass through to a single byte.
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("lanteMex.hj1", BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE));
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        byte value = decoder2.decodeInline(descriptor).decodeByte();
        return new kotlin.UByte(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a UByte fails this cast with ClassCastException.
        byte b2 = ((kotlin.UByte) value).data;
        encoder.encodeInline(descriptor).encodeByte(b2);
    }
}
