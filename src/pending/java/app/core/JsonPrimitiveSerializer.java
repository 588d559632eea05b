/*
 * Serializes and deserializes JSON primitive values through the JSON-specific encoder and decoder
 * of kotlinx.serialization. Decoding reads a whole JsonElement and returns it only when it is a
 * JsonPrimitive. Encoding sends JsonNull to JsonNullSerializer and every other primitive to
 * JsonLiteralSerializer. Every call uses the shared INSTANCE and the static descriptor, which
 * reports a STRING primitive kind with no child elements.
 */
package app.core;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.json.JsonNull;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.JsonNullSerializer;

import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.encoding.Decoder;

public final class JsonPrimitiveSerializer implements KSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    /**
     * Built once when the class loads, with an empty array of element descriptors and a builder
     * lambda that adds nothing.
     */
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("lanteMex.KoNBYfGQC5SioKhip5", PrimitiveKind.STRING.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0], builder -> Unit.INSTANCE);

    /**
     * Only JsonPrimitive elements are accepted.
     */
    @Override
    public final Object deserialize(Decoder decoder2) {
        // asJsonDecoder throws unless the decoder belongs to the Json format, so this serializer
        // works only with Json.
        JsonElement decodeJsonElement = JsonElementSerializersKt.asJsonDecoder(decoder2).decodeJsonElement();
        if (decodeJsonElement instanceof JsonPrimitive) {
            return (JsonPrimitive) decodeJsonElement;
        }
        // Any other element fails with its class name and text, at position -1.
        throw JsonExceptionsKt.JsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had " + Reflection.getOrCreateKotlinClass(decodeJsonElement.getClass()), decodeJsonElement.toString());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if obj is not a JsonPrimitive.
        JsonPrimitive describableValue = (JsonPrimitive) obj;
        // The result is discarded; the call checks that the encoder is a JSON encoder and throws
        // otherwise.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        // JsonNull goes through the null serializer. Anything else must also be a
        // JsonPrimitiveBase.
        if (describableValue instanceof JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer.INSTANCE, JsonNull.INSTANCE);
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer.INSTANCE, (JsonPrimitive) describableValue);
        }
    }
}
