/*
 * Reads and writes LongValue for kotlinx.serialization as a structure with one required long
 * element, "value". The static block builds one shared descriptor, and both directions use it.
 * serialize writes element 0 and closes the structure. deserialize reads element indices until the
 * decoder reports the end, then checks that the element was present before it builds the object.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LongValueSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared above the static block, so it is already set when the block passes it
     * to the descriptor.
     */
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        // The last argument, 1, is the element count. Element 0 is added next as not optional, so
        // input without it fails on decode.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("lanteMex.IoFgAiFoE4TGj7eKNO", INSTANCE, 1);
        serialDescriptor.addElement("value", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches element index: LongSerializer handles element 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        long value = 0;
        int seenFields = 0;
        while (decoding) {
            // -1 means the decoder has no more elements. The descriptor has only index 0, so any
            // other index is unknown.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                value = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                // Bit 0 records that element 0 was read. For example, input with "value" 5 leaves
                // seenFields 1 and value 5, while input with no elements leaves seenFields 0 and
                // reaches the missing-field check.
                seenFields |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The generated (seen, value) constructor rejected a missing "value"; LongValue has only (long).
        if ((seenFields & 1) != 1) {
            // Passes the seen mask and the required mask 1 with the descriptor, so the exception
            // can report which element is absent.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, descriptor);
        }
        return new LongValue(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a LongValue fails here with ClassCastException before anything is
        // written.
        LongValue longValue = (LongValue) value;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        long fieldValue = longValue.value;
        compositeEncoder.encodeLongElement(descriptor, 0, fieldValue);
        compositeEncoder.endStructure(descriptor);
    }
}
