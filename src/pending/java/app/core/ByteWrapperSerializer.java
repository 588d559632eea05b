package app.core;

public final class ByteWrapperSerializer implements Serializer {
    public static final ByteWrapperSerializer INSTANCE;
    public static final InlineDescriptor descriptor;

    static {
        ByteWrapperSerializer byteWrapperSerializer = new ByteWrapperSerializer();
        INSTANCE = byteWrapperSerializer;
        // The inline descriptor wraps a single byte, so the value is written as that byte with no
        // enclosing structure.
        descriptor = Codecs.inlineDescriptor("lanteMex.hj1", ByteSerializer.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        byte value = decoder2.decodeInline(descriptor).decodeByte();
        // Reading and writing both go through descriptor, so the two inline forms match.
        return new hj1(value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        byte b2 = ((hj1) value).value;
        encoder.encodeInline(descriptor).encodeByte(b2);
    }
}
