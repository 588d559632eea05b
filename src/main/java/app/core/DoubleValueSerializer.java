/*
 * Converts a DoubleValue to and from a structure with one required double element named value,
 * using one shared descriptor built in the static block. Decoding reads element indices until the
 * decoder signals the end, rejects any index but 0, and tracks in a bit mask which elements were
 * read. The mask and the double then go to the DoubleValue constructor. Encoding writes element 0
 * and closes the structure.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DoubleValueSerializer implements GeneratedSerializer {
    public static final DoubleValueSerializer INSTANCE = new DoubleValueSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{kotlinx.serialization.internal.DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder2) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder2.beginStructure(serialDescriptor);
        // Stays 0.0 when the input has no value element.
        double dDecodeDoubleElement = 0.0d;
        // Bit mask of elements seen: bit 0 is set once value is read, so an input without value
        // reaches DoubleValue with mask 0.
        int iDecodeElementIndex = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex2 = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal, which ends the loop.
            if (iDecodeElementIndex2 == -1) {
                z = false;
            } else {
                if (iDecodeElementIndex2 != 0) {
                    // Index 0 is the only element, so any other index is an unknown field.
                    throw new UnknownFieldException(iDecodeElementIndex2);
                }
                dDecodeDoubleElement = beginStructure.decodeDoubleElement(serialDescriptor, 0);
                iDecodeElementIndex |= 1;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure before the
        // object is built.
        beginStructure.endStructure(serialDescriptor);
        return new DoubleValue(iDecodeElementIndex, dDecodeDoubleElement);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DoubleValue doubleValue = (DoubleValue) obj;
        // Throws NullPointerException here when obj is null.
        doubleValue.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder eventObserverBeginStructure = encoder.beginStructure(serialDescriptor);
        double d = doubleValue.value;
        // The value is always written, even when it equals its default.
        eventObserverBeginStructure.encodeDoubleElement(serialDescriptor, 0, d);
        eventObserverBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DoubleValue has no type parameters, so no serializers are needed here.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // One element; descriptor must exist before any serializer method runs, so it is built
        // when the class loads.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder2 = new PluginGeneratedSerialDescriptor("lanteMex.hHurz3KKvzfma7jr42", INSTANCE, 1);
        // false marks value as required rather than optional.
        serialDescriptorBuilder2.addElement("value", false);
        descriptor = serialDescriptorBuilder2;
    }
}
