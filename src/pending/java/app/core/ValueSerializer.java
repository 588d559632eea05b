package app.core;

public final class ValueSerializer implements BaseSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();
    private static final SerializerDescriptor descriptor;

    static {
        // Declares one element, named value, which is not optional.
        SerialDescriptorBuilder2 serialDescriptorBuilder2 = new SerialDescriptorBuilder2("lanteMex.W56V6FHu6NQzKNZWsJ", INSTANCE, 1);
        serialDescriptorBuilder2.element("value", false);
        descriptor = serialDescriptorBuilder2;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        SerializerDescriptor serializerDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(serializerDescriptor);
        int i = 0;
        boolean z2 = true;
        int iDecodeIntElement = 0;
        // Reads fields until decodeElementIndex returns -1. Any index other than 0 throws
        // UnknownFieldException.
        while (z2) {
            int iDecodeElementIndex = beginStructure.decodeElementIndex(serializerDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                iDecodeIntElement = beginStructure.decodeIntElement(serializerDescriptor, 0);
                // i records whether value was present. {"value":5} gives IntValue(1, 5), and an
                // empty object gives IntValue(0, 0).
                i = 1;
            } else {
                z2 = false;
            }
        }
        beginStructure.endStructure(serializerDescriptor);
        return new IntValue(i, iDecodeIntElement);
    }

    @Override
    public final SerializerDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IntValue intValue = (IntValue) obj;
        SerializerDescriptor serializerDescriptor = descriptor;
        EventObserver eventObserverBeginStructure = encoder.beginStructure(serializerDescriptor);
        ((CompositeEncoderImpl) eventObserverBeginStructure).encodeIntElement(0, intValue.value, serializerDescriptor);
        eventObserverBeginStructure.endStructure(serializerDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return ChannelSource.typeSerializers;
    }
}
