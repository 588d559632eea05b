package app.core;

import java.util.List;

public final class ValueWrapperSerializer implements StructSerializer {

    public static final ValueWrapperSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final TypeSerializer[] childSerializers() {
        return new TypeSerializer[]{(TypeSerializer) StringListValue.cachedSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {

        final TypeDescriptor localSerialDesc = descriptor;

        final StructureDecoder localDecoder = decoder.beginStructure(localSerialDesc);

        LazyValue3[] serializers = StringListValue.cachedSerializers;

        boolean reading = true;
        int seenMask = 0;
        List value = null;

        while (reading) {
            int index = localDecoder.decodeElementIndex(localSerialDesc);

            if (index != -1) {
                if (index != 0) {
                    throw new UnknownElementException(index);
                }

                value = (List) localDecoder.decodeSerializableElement(localSerialDesc, 0,
                        (TypeSerializer) serializers[0].getValue(), value);
                seenMask = 1;
            } else {
                reading = false;
            }
        }

        localDecoder.endStructure(localSerialDesc);
        return new StringListValue(seenMask, value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(FormatEncoder encoder, Object value) {

        StringListValue from = (StringListValue) value;

        final TypeDescriptor localSerialDesc = descriptor;

        SerializeFormat localOutput = encoder.beginStructure(localSerialDesc);

        TypeSerializer serializer = (TypeSerializer) StringListValue.cachedSerializers[0].getValue();
        List value1 = from.value;

        ((CompositeEncoderImpl) localOutput).encodeSerializableElement(localSerialDesc, 0,
                serializer, value1);

        localOutput.endStructure(localSerialDesc);
    }

    @Override
    public final TypeSerializer[] typeParametersSerializers() {
        return ChannelSource.EMPTY_SERIALIZERS;
    }

    static {
        SerialDescriptorBuilder2 descriptorBuilder;
        INSTANCE = new ValueWrapperSerializer();

        descriptorBuilder = new SerialDescriptorBuilder2("", INSTANCE, 1);

        descriptorBuilder.addElement("value", false);

        descriptor = descriptorBuilder;
    }
}
