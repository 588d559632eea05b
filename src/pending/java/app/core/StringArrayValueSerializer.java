package app.core;

/**
 * Serializes StringArrayWrapper as a structure with a single element, index 0, holding its string
 * array. Index 0 in the descriptor, deserialize and serialize must stay in step.
 */
public final class StringArrayValueSerializer implements StructureSerializer {

    public static final StringArrayValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built, and the builder is given this same
        // instance.
        StringArrayValueSerializer ref = new StringArrayValueSerializer();
        INSTANCE = ref;
        SerialDescriptorBuilder2 b = new SerialDescriptorBuilder2("lanteMex.O1Rpl5EgLFVmVkqK3h", ref, 1);
        b.addElement("value", false);
        descriptor = b;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) StringArrayWrapper.serializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder2 decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder cd = decoder.beginStructure(desc);
        final LazyValue3[] serializers = StringArrayWrapper.serializers;
        boolean loop = true;
        String[] value = null;
        // Bitmask of decoded elements. Bit 0 is set once "value" arrives; if it never does, the
        // wrapper gets 0 and a null array.
        int seen1 = 0;
        while (loop) {
            int i = cd.decodeElementIndex(desc);
            switch (i) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    // A repeated index 0 decodes again, and the earlier array is passed in as the
                    // previous value.
                    value = (String[])cd.decodeSerializableElement(desc, 0, (Serializer) serializers[0].getValue(), value);
                    seen1 = 1;
                    break;
                }
                default: {
                    // Any index other than 0 or the end marker -1 fails the whole decode.
                    throw new UnknownFieldException(i);
                }
            }
        }
        cd.endStructure(desc);
        return new StringArrayWrapper(seen1, value);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final StringArrayWrapper self = (StringArrayWrapper) obj;
        final SerialDescriptor desc = descriptor;
        final EventObserver cd = encoder.beginStructure(desc);
        final Serializer s = (Serializer) StringArrayWrapper.serializers[0].getValue();
        final String[] value = self.value;
        ((CompositeEncoderImpl)cd).encodeSerializableElement(desc, 0, s, value);
        cd.endStructure(desc);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return ChannelSource.EMPTY_SERIALIZERS;
    }
}
