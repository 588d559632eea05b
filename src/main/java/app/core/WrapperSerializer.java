/*
 * Serializes a BooleanValue as a structure with one boolean element named "value". A single shared
 * instance and its descriptor are built once in the static block. deserialize and serialize both
 * walk that descriptor, and childSerializers supplies the boolean serializer for element 0.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class WrapperSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final WrapperSerializer instance;

    static {
        WrapperSerializer wrapperSerializer = new WrapperSerializer();
        instance = wrapperSerializer;
        // The final 1 is the element count; passing the instance in ties the descriptor to this
        // serializer.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder = new PluginGeneratedSerialDescriptor("lanteMex.YDxPXiQfHhZJiwFoZu", wrapperSerializer, 1);
        // false marks the element as not optional.
        serialDescriptorBuilder.addElement("value", false);
        descriptor = serialDescriptorBuilder;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure;
        boolean decodeBooleanElement;
        int index;
        int reading;
        int seenMask;
        SerialDescriptor serialDescriptor = descriptor;
        beginStructure = decoder.beginStructure(serialDescriptor);
        reading = 1;
        seenMask = 0;
        decodeBooleanElement = false;
        // Element indices are read until the decoder reports -1, meaning the structure has ended;
        // elements may come in any order.
        while (reading != 0) {
            index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Only index 0 exists, so any other index is an unknown field and aborts decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Bit 0 records that "value" was present; when the input lacks it, the mask stays
                // 0 and the value stays false, and both go to BooleanValue.
                seenMask = 1;
                decodeBooleanElement = beginStructure.decodeBooleanElement(serialDescriptor, 0);
            } else {
                reading = 0;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new BooleanValue(seenMask, decodeBooleanElement);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BooleanValue booleanValue = (BooleanValue) obj;
        CompositeEncoder beginStructure;
        SerialDescriptor serialDescriptor = descriptor;
        beginStructure = encoder.beginStructure(serialDescriptor);
        boolean value = booleanValue.value;
        // The value is always written, even when it equals its default.
        beginStructure.encodeBooleanElement(serialDescriptor, 0, value);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
