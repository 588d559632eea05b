/*
 * kotlinx.serialization serializer for IntValue, described as a structure with a single required
 * int element named value. deserialize reads elements until the decoder reports the end, and
 * serialize writes the one element. Each is bracketed by beginStructure and endStructure on the
 * same descriptor.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ValueSerializer implements GeneratedSerializer {
    public static final ValueSerializer INSTANCE = new ValueSerializer();
    /**
     * Shared by every call and built once in the static block with one element slot.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptorBuilder2 = new PluginGeneratedSerialDescriptor("lanteMex.W56V6FHu6NQzKNZWsJ", INSTANCE, 1);
        serialDescriptorBuilder2.addElement("value", false);
        descriptor = serialDescriptorBuilder2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, matching the single int element at index 0.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor serializerDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(serializerDescriptor);
        int i = 0;
        boolean z2 = true;
        int iDecodeIntElement = 0;
        while (z2) {
            // The decoder returns -1 when no elements remain, which ends the loop; index 0 is the
            // only known element.
            int iDecodeElementIndex = beginStructure.decodeElementIndex(serializerDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                iDecodeIntElement = beginStructure.decodeIntElement(serializerDescriptor, 0);
                // i records as bit 1 that value was seen; if it never appears, IntValue receives
                // mask 0 and value 0.
                i = 1;
            } else {
                z2 = false;
            }
        }
        beginStructure.endStructure(serializerDescriptor);
        return new IntValue(i, iDecodeIntElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IntValue intValue = (IntValue) obj;
        SerialDescriptor serializerDescriptor = descriptor;
        CompositeEncoder eventObserverBeginStructure = encoder.beginStructure(serializerDescriptor);
        // Writes the value field of the IntValue as element 0.
        eventObserverBeginStructure.encodeIntElement(serializerDescriptor, 0, intValue.value);
        eventObserverBeginStructure.endStructure(serializerDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
