package app.core;

/**
 * Encodes WrappedValue as a structure with one string element, "value", at index 0.
 */
public final class ValueSerializer2 implements StructSerializer {
    public static final ValueSerializer2 instance = new ValueSerializer2();
    private static final TypeDescriptor descriptor;

    @Override
    public TypeSerializer[] childSerializers() {
        return new TypeSerializer[]{CommonDefaults.instance};
    }

    @Override
    public Object deserialize(Decoder2 decoder2) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        String str = null;
        boolean z = true;
        int i = 0;
        // Reads until the decoder returns -1; any index other than 0 throws, and a repeated
        // element keeps the last string.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnexpectedFieldException(decodeElementIndex);
                }
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Records that the value was present; WrappedValue receives 1 then, or 0 with a
                // null string when it was absent.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new WrappedValue(i, str);
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public TypeSerializer[] typeParametersSerializers() {
        return IPinner2.EMPTY_SERIALIZERS;
    }

    static {
        // instance is assigned before this block runs, so the builder receives a non-null
        // serializer.
        SerialDescriptorBuilder2 serialDescriptorBuilder2 = new SerialDescriptorBuilder2("lanteMex.r41", instance, 1);
        serialDescriptorBuilder2.addElement("value", false);
        descriptor = serialDescriptorBuilder2;
    }

    @Override
    public void serialize(Encoder2 encoder, Object obj) {
        WrappedValue value = (WrappedValue) obj;
        TypeDescriptor serialDescriptor = descriptor;
        // The encoder's structure must be a BaseStructureEncoder, or the cast below throws.
        EventObserver beginStructure = encoder.beginStructure(serialDescriptor);
        ((BaseStructureEncoder) beginStructure).encodeStringElement(serialDescriptor, 0, value.value);
        beginStructure.endStructure(serialDescriptor);
    }
}
