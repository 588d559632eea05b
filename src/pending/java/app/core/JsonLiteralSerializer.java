package app.core;

import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonLiteralSerializer implements Serializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();
    public static final PrimitiveDescriptor descriptor = CompositeEncoderImpl.createDescriptor(
            "", SerializerRef.STRING);

    @Override
    public final Object deserialize(Decoder decoder2) {
        JsonDecoder2 jsonDecoder = ConfigFetcher.fetchTree(decoder2);
        JsonElement2 jsonElement = jsonDecoder.readElement();
        if (jsonElement instanceof JsonPrimitive) {
            return (JsonPrimitive) jsonElement;
        }
        throw JsonExceptions.unexpectedInput("Unexpected JSON element, expected JsonLiteral, had "
                + ClassNames.nameOf(jsonElement.getClass()), jsonElement.toString(), -1);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonPrimitive jsonPrimitiveBase = (JsonPrimitive) obj;
        jsonPrimitiveBase.getClass();
        String preserveQuotes = jsonPrimitiveBase.content;
        ConfigFetcher.prepareEncoder(encoder);
        if (jsonPrimitiveBase.isString) {
            encoder.encodeString(preserveQuotes);
            return;
        }
        Number longOrNull = StringsKt.toLongOrNull(preserveQuotes);
        if (longOrNull != null) {
            encoder.encodeLong(longOrNull.longValue());
            return;
        }
        LongValue ulongOrNull = CronetWebViewCompat.toLongValue(preserveQuotes);
        if (ulongOrNull != null) {
            long j = ulongOrNull.value;
            encoder.encodeInline(LongValueSerializer2.descriptor).encodeLong(j);
            return;
        }
        Number doubleOrNull = DoubleParser.parseDouble(preserveQuotes);
        if (doubleOrNull != null) {
            encoder.encodeDouble(doubleOrNull.doubleValue());
            return;
        }
        Boolean booleanStrictOrNull = StringsKt.toBooleanStrictOrNull(preserveQuotes);
        if (booleanStrictOrNull != null) {
            encoder.encodeBoolean(booleanStrictOrNull);
        } else {
            encoder.encodeString(preserveQuotes);
        }
    }
}
