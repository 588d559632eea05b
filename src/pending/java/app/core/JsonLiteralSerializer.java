/*
 * Serializer for JSON primitive literals. Decoding reads a whole JSON element and accepts only a
 * JsonPrimitive, rejecting objects and arrays. Encoding writes a string-flagged primitive as a
 * string. Any other content is tried in a fixed order: signed long, then the LongValue parse, then
 * double, then strict boolean. Content that matches none of these is written as a raw string.
 */
package app.core;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.internal.JsonExceptionsKt;

import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonLiteralSerializer implements KSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor(
            "", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder2) {
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder2);
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        if (jsonElement instanceof JsonPrimitive) {
            return (JsonPrimitive) jsonElement;
        }
        // Non-primitive elements fail with offset -1, naming the element's Kotlin class and
        // including its text.
        throw JsonExceptionsKt.JsonDecodingException(-1, "Unexpected JSON element, expected JsonLiteral, had "
                + Reflection.getOrCreateKotlinClass(jsonElement.getClass()), jsonElement.toString());
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive jsonPrimitiveBase = (JsonPrimitive) obj;
        // Dereferences obj so that a null value fails here.
        jsonPrimitiveBase.getClass();
        String preserveQuotes = jsonPrimitiveBase.getContent();
        // Called only for its check that the encoder is a JSON encoder; the returned encoder is
        // not kept.
        JsonElementSerializersKt.asJsonEncoder(encoder);
        if (jsonPrimitiveBase.isString()) {
            encoder.encodeString(preserveQuotes);
            return;
        }
        // Long is tried before double so that unquoted 42 is written as the integer 42 and not
        // 42.0.
        Number longOrNull = StringsKt.toLongOrNull(preserveQuotes);
        if (longOrNull != null) {
            encoder.encodeLong(longOrNull.longValue());
            return;
        }
        // Content the signed parse rejects gets a second chance here; a hit is written as a long
        // through an inline encoder for LongValueSerializer2's descriptor.
        LongValue ulongOrNull = CronetWebViewCompat.toLongValue(preserveQuotes);
        if (ulongOrNull != null) {
            long j = ulongOrNull.value;
            encoder.encodeInline(LongValueSerializer2.descriptor).encodeLong(j);
            return;
        }
        // Reached for content such as 1.5, which neither integer parse takes, assuming toLongValue
        // also rejects it; 1.5 is then encoded as a double.
        Number doubleOrNull = StringsKt.toDoubleOrNull(preserveQuotes);
        if (doubleOrNull != null) {
            encoder.encodeDouble(doubleOrNull.doubleValue());
            return;
        }
        // Only exactly true or false match, so other spellings fall through to the string branch
        // below.
        Boolean booleanStrictOrNull = StringsKt.toBooleanStrictOrNull(preserveQuotes);
        if (booleanStrictOrNull != null) {
            encoder.encodeBoolean(booleanStrictOrNull);
        } else {
            encoder.encodeString(preserveQuotes);
        }
    }
}
