/*
 * kotlinx.serialization serializer for BooleanArrayValue, whose single element "value" is a
 * boolean array. The descriptor is built once in the static initializer and shared by every call.
 * deserialize reads element indexes until the decoder reports the end, rejects any index but 0,
 * and passes a presence bit mask to the BooleanArrayValue constructor along with the array.
 * serialize writes the holder's array as element 0 between beginStructure and endStructure.
 */
package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class BooleanFlagsSerializer implements GeneratedSerializer {
    public static final BooleanFlagsSerializer INSTANCE = new BooleanFlagsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count: one element.
        PluginGeneratedSerialDescriptor it = new PluginGeneratedSerialDescriptor("lanteMex.ALEsWlng8Jta3snvjH", INSTANCE, 1);
        // false marks the element as not optional.
        it.addElement("value", false);
        descriptor = it;
    }

    public BooleanFlagsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.BooleanArraySerializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
        // If the input has no "value" element, value stays null and seenMask stays 0, and both go
        // into the result.
        boolean[] value = null;
        boolean reading = true;
        // Bit mask of the elements that were present.
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // The previous value is passed in, so a repeated element is decoded with the
                // earlier array as its prior value.
                value = (boolean[]) compositeDecoder.decodeSerializableElement(serialDesc, 0, BuiltinSerializersKt.BooleanArraySerializer(), value);
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDesc);
        return new BooleanArrayValue(seenMask, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BooleanArrayValue holder = (BooleanArrayValue) value;
        // Fails with NullPointerException on a null holder before anything is written.
        holder.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        boolean[] flags = holder.value;
        compositeEncoder.encodeSerializableElement(serialDesc, 0, BuiltinSerializersKt.BooleanArraySerializer(), flags);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so there are no parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
