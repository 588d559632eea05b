/*
 * Serializes DoubleArrayValue for kotlinx.serialization as a structure with one required element,
 * value, holding a double array handled by the library's built-in DoubleArraySerializer. The
 * descriptor is built once in a static block and shared by every call. Deserialize reads elements
 * until the decoder reports the end and passes a presence mask with the array to the
 * DoubleArrayValue constructor, while serialize always writes the single element.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DoubleArraySerializer implements GeneratedSerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // INSTANCE is declared above this block, so it is already set when handed to the
        // descriptor.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder2 = new PluginGeneratedSerialDescriptor("lanteMex.EdH4JdMXOSp1MFD2mp", INSTANCE, 1);
        // false marks the element as not optional.
        serialDescriptorBuilder2.addElement("value", false);
        descriptor = serialDescriptorBuilder2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.internal.DoubleArraySerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        double[] dArr = null;
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that the structure has no more elements.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                dArr = (double[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.DoubleArraySerializer.INSTANCE, dArr);
                // Bit 0 records that value was read; for {"value":[1.5,2.0]} the loop sees index 0
                // once, then -1, leaving mask 1, while a missing key leaves mask 0 and a null
                // array.
                seenMask |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new DoubleArrayValue(seenMask, dArr);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DoubleArrayValue value = (DoubleArrayValue) obj;
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder eventObserver = encoder.beginStructure(serialDescriptor);
        ((CompositeEncoder) eventObserver).encodeSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.DoubleArraySerializer.INSTANCE, value.value);
        eventObserver.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
