/*
 * Reads and writes a StringArrayWrapper with kotlinx.serialization as a structure holding one
 * required element named value. The single INSTANCE and the descriptor are built once in the
 * static initializer. childSerializers, serialize and deserialize all take the element serializer
 * from StringArrayWrapper.serializers at index 0. Decoding loops over element indices until the
 * end marker, then builds the wrapper from the decoded array and a flag saying whether the element
 * appeared.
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
public final class StringArrayValueSerializer implements GeneratedSerializer {

    public static final StringArrayValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StringArrayValueSerializer ref = new StringArrayValueSerializer();
        INSTANCE = ref;
        PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("lanteMex.O1Rpl5EgLFVmVkqK3h", ref, 1);
        // Passing false marks the element as not optional.
        b.addElement("value", false);
        descriptor = b;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StringArrayWrapper.serializers[0].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder cd = decoder.beginStructure(desc);
        final Lazy[] serializers = StringArrayWrapper.serializers;
        boolean loop = true;
        String[] value = null;
        int seen1 = 0;
        while (loop) {
            // -1 is the decoder's end-of-structure marker, so the loop ends only when the decoder
            // reports no more elements.
            int i = cd.decodeElementIndex(desc);
            switch (i) {
                case -1: {
                    loop = false;
                    break;
                }
                case 0: {
                    // The previous value is passed back in, so a repeated element is decoded with
                    // the earlier result available to the serializer.
                    value = (String[])cd.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), value);
                    // Bit 0 of this mask records that value was read; if the element never
                    // appears, the wrapper gets 0 and a null array.
                    seen1 = 1;
                    break;
                }
                default: {
                    // Any index other than 0 or -1 is rejected, since the descriptor declares only
                    // one element.
                    throw new UnknownFieldException(i);
                }
            }
        }
        cd.endStructure(desc);
        return new StringArrayWrapper(seen1, value);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final StringArrayWrapper self = (StringArrayWrapper) obj;
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder cd = encoder.beginStructure(desc);
        final KSerializer s = (KSerializer) StringArrayWrapper.serializers[0].getValue();
        final String[] value = self.value;
        cd.encodeSerializableElement(desc, 0, s, value);
        cd.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The wrapper has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
