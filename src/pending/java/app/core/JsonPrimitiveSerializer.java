package app.core;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.encoding.Decoder;

public final class JsonPrimitiveSerializer implements Serializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final SerialDescriptorImpl descriptor = CompositeEncoderImpl.buildSerialDescriptor("lanteMex.KoNBYfGQC5SioKhip5", SerializerRef.DESCRIPTOR_KIND, new kotlinx.serialization.descriptors.SerialDescriptor[0]);

    /**
     * Only DescribableValue elements are accepted.
     */
    @Override
    public final Object deserialize(Decoder decoder2) {
        JsonElement2 decodeJsonElement = ConfigFetcher.asJsonDecoder(decoder2).decodeJsonElement();
        if (decodeJsonElement instanceof DescribableValue) {
            return (DescribableValue) decodeJsonElement;
        }
        // Any other element fails with its class name and text, at position -1.
        throw JsonErrors.decodingError("Unexpected JSON element, expected JsonPrimitive, had " + ClassNames.classNameOf(decodeJsonElement.getClass()), decodeJsonElement.toString(), -1);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        // Throws ClassCastException if obj is not a DescribableValue.
        DescribableValue describableValue = (DescribableValue) obj;
        ConfigFetcher.asJsonEncoder(encoder);
        // SerializerCompanion goes through the null serializer. Anything else must also be a
        // JsonPrimitiveBase.
        if (describableValue instanceof SerializerCompanion) {
            encoder.encodeSerializableValue(ConfigValueSerializers.NULL_SERIALIZER, SerializerCompanion.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonPrimitive) describableValue);
        }
    }
}
