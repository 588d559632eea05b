package app.core;

/**
 * Encodes LongValue as an inline value holding a single long.
 */
public final class LongValueSerializer2 implements Serializer {
    public static final LongValueSerializer2 INSTANCE = new LongValueSerializer2();
    public static final InlineValueDescriptor descriptor;

    static {
        descriptor = Codecs.createDescriptor("lanteMex.rj1", XjlGNPw281dco0J8pC.fqgfJP0XvsUMBqsh4U);
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        long value = decoder.inlineDecoder(descriptor).readLong();
        return new LongValue(value);
    }

    @Override
    public final wq0 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Throws ClassCastException for anything that is not a LongValue.
        long longValue = ((LongValue) value).value;
        encoder.inlineEncoder(descriptor).writeLong(longValue);
    }
}
