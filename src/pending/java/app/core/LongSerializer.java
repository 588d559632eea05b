package app.core;

public final class LongSerializer implements Serializer {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", SerializerRef.LONG);
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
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
