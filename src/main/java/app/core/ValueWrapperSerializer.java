/*
 * Serializer for StringListValue, a structure with one required element named value that holds a
 * list. Both directions fetch the element serializer lazily from
 * StringListValue.cachedSerializers[0], and both read the shared descriptor built once in the
 * static block.
 */
package app.core;

import kotlin.Lazy;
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
import java.util.List;

public final class ValueWrapperSerializer implements GeneratedSerializer {

    public static final ValueWrapperSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, for the value element at index 0.
        return new KSerializer[]{(KSerializer) StringListValue.cachedSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {

        final SerialDescriptor localSerialDesc = descriptor;

        final CompositeDecoder localDecoder = decoder.beginStructure(localSerialDesc);

        Lazy[] serializers = StringListValue.cachedSerializers;

        boolean reading = true;
        // Bit 1 of seenMask records that value was read; the mask and the value go to the
        // StringListValue constructor together.
        int seenMask = 0;
        List value = null;

        while (reading) {
            // Index -1 means the decoder has no more elements; any index other than 0 is a field
            // this structure lacks and throws UnknownFieldException.
            int index = localDecoder.decodeElementIndex(localSerialDesc);

            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // The previous value is passed in so that a repeated value element is decoded
                // against what was already read.
                value = (List) localDecoder.decodeSerializableElement(localSerialDesc, 0,
                        (KSerializer) serializers[0].getValue(), value);
                seenMask = 1;
            } else {
                reading = false;
            }
        }

        localDecoder.endStructure(localSerialDesc);
        return new StringListValue(seenMask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {

        StringListValue from = (StringListValue) value;

        final SerialDescriptor localSerialDesc = descriptor;

        CompositeEncoder localOutput = encoder.beginStructure(localSerialDesc);

        KSerializer serializer = (KSerializer) StringListValue.cachedSerializers[0].getValue();
        List value1 = from.value;

        // The value element is written unconditionally at index 0.
        localOutput.encodeSerializableElement(localSerialDesc, 0,
                serializer, value1);

        localOutput.endStructure(localSerialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder;
        // INSTANCE is set first because the descriptor built next refers to it.
        INSTANCE = new ValueWrapperSerializer();

        descriptorBuilder = new PluginGeneratedSerialDescriptor("", INSTANCE, 1);

        // false marks the element as not optional.
        descriptorBuilder.addElement("value", false);

        descriptor = descriptorBuilder;
    }
}
