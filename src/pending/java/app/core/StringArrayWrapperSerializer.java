package app.core;

public final class StringArrayWrapperSerializer implements StructSerializer {
    public static final StringArrayWrapperSerializer INSTANCE = new StringArrayWrapperSerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Single required element named "value"
        SerialDescriptorBuilder2 builder = new SerialDescriptorBuilder2("lanteMex.h41", INSTANCE, 1);
        // The element is marked as not optional, so it is treated as required.
        builder.addElement("value", false);
        descriptor = builder;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializerType[] childSerializers() {
        return new KSerializerType[]{(KSerializerType) StringArrayValue.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        TypeDescriptor desc2 = descriptor;
        StructureDecoder beginStructure = decoder.beginStructure(desc2);
        LazyValue3 lazySerializer = StringArrayValue.serializers[0];
        String[] strArr = null;
        // Bit 0 records that "value" was read. If the input has no elements, mask stays 0 and
        // strArr stays null.
        int mask = 0;
        boolean running = true;
        while (running) {
            int index = beginStructure.decodeElementIndex(desc2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The earlier array is passed back in, so a repeated index 0 decodes against the
                // first result.
                strArr = (String[]) beginStructure.decodeSerializableElement(desc2, 0, (KSerializerType) lazySerializer.getValue(), strArr);
                mask |= 1;
            } else {
                // Any index other than 0 or -1 fails the whole decode.
                throw new UnexpectedElementException(index);
            }
        }
        beginStructure.endStructure(desc2);
        return new StringArrayValue(mask, strArr);
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        StringArrayValue value = (StringArrayValue) obj;
        // A null obj throws NullPointerException here, before any output is started.
        value.getClass();
        TypeDescriptor desc2 = descriptor;
        EventObserver beginStructure = encoder.beginStructure(desc2);
        // The structure encoder must be a CompositeEncoderImpl, or the cast below throws.
        LazyValue3[] arr = StringArrayValue.serializers;
        ((CompositeEncoderImpl) beginStructure).encodeSerializableElement(desc2, 0, (KSerializerType) arr[0].getValue(), value.values);
        beginStructure.onDetach(desc2);
    }

    @Override
    public final KSerializerType[] typeParametersSerializers() {
        return ChannelSource.EMPTY_SERIALIZERS;
    }
}
