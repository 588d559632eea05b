package app.core;

public final class CharValueSerializer implements GeneratedSerializer {
    public static final CharValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CharValueSerializer();
        SerialDescriptorBuilder2 objectBuilder = new SerialDescriptorBuilder2("lanteMex.Mc04w1o2hZuJ9LXRLG", INSTANCE, 1);
        objectBuilder.element("value", false);
        descriptor = objectBuilder;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{CharSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder2 input) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder = input.beginStructure(desc);
        // bit mask of the elements that were read
        int seen = 0;
        char value = '\u0000';
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = decoder.decodeCharElement(desc, 0);
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(desc);
        return new CharValue(seen, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CharValue charValue = (CharValue) obj;
        charValue.getClass();
        SerialDescriptor desc = descriptor;
        EventObserver output = encoder.beginStructure(desc);
        char value = charValue.value;
        CompositeEncoderImpl compositeEncoderImpl = (CompositeEncoderImpl) output;
        compositeEncoderImpl.encodeInlineElement(desc, 0);
        compositeEncoderImpl.encodeChar(value);
        output.onDetach(desc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return ChannelSource.EMPTY_SERIALIZERS;
    }
}
