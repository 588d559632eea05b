package app.core;

import android.os.Bundle;

/**
 * Serializer for xe0, whose only element, "value", is a Bundle array.
 */
public final class BundlesSerializer implements CompiledSerializer {
    public static final BundlesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{(Serializer) xe0.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        LazyValue3[] lazyValue3Arr;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        lazyValue3Arr = xe0.childSerializers;
        boolean z = true;
        int i = 0;
        Bundle[] bundleArr = null;
        while (z) {
            // -1 means there are no more elements and ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else {
                // Only index 0 exists. Any other index throws rather than being skipped.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The previous array is passed in, so a repeated "value" element is decoded with
                // the earlier result as its prior value.
                bundleArr = (Bundle[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (Serializer) lazyValue3Arr[0].getValue(), bundleArr);
                // i records which elements were seen: 1 if "value" was read, 0 if it was absent,
                // in which case bundleArr stays null.
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new xe0(i, bundleArr);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        xe0 xe0Var = (xe0) obj;
        // getClass() throws NullPointerException when obj is null.
        xe0Var.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        EventObserver compositeEncoder = encoder.beginStructure(serialDescriptor);
        Serializer serializer = (Serializer) xe0.childSerializers[0].getValue();
        Bundle[] bundleArr = xe0Var.value;
        ((BaseCompositeEncoder) compositeEncoder).encodeSerializableElement(serialDescriptor, 0, serializer, bundleArr);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return ChannelSource.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        BundlesSerializer instance = new BundlesSerializer();
        INSTANCE = instance;
        // The last argument is the element count and must match the single addElement below.
        SerialDescriptorBuilder2 serialDescriptorBuilder2 = new SerialDescriptorBuilder2("lanteMex.xe0", instance, 1);
        // Marked as not optional.
        serialDescriptorBuilder2.addElement("value", false);
        descriptor = serialDescriptorBuilder2;
    }
}
