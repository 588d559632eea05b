package app.core;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CharValueSerializer implements GeneratedSerializer {
    public static final CharValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new CharValueSerializer();
        PluginGeneratedSerialDescriptor objectBuilder = new PluginGeneratedSerialDescriptor("lanteMex.Mc04w1o2hZuJ9LXRLG", INSTANCE, 1);
        objectBuilder.addElement("value", false);
        descriptor = objectBuilder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CharSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder input) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder = input.beginStructure(desc);
        // bit mask of the elements that were read
        int seen = 0;
        char value = '\u0000';
        boolean reading = true;
        while (reading) {
            int index = decoder.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                value = decoder.decodeCharElement(desc, 0);
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        decoder.endStructure(desc);
        return new CharValue(seen, value);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CharValue charValue = (CharValue) obj;
        charValue.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        char value = charValue.value;
        output.encodeCharElement(desc, 0, value);
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
