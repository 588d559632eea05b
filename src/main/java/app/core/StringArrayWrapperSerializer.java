/*
 * Reads and writes StringArrayValue as a structure with one element, "value", a String array whose
 * serializer comes from the lazy at StringArrayValue.childSerializers[0]. The descriptor is built
 * once in the static initializer and shared by every operation. Decoding loops over element
 * indices until the decoder reports -1, records a presence bit per element in a mask, and hands
 * mask and array to StringArrayValue's constructor; encoding writes the single element
 * unconditionally.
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

public final class StringArrayWrapperSerializer implements GeneratedSerializer {
    public static final StringArrayWrapperSerializer INSTANCE = new StringArrayWrapperSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Single required element named "value"
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("lanteMex.h41", INSTANCE, 1);
        // Marked not optional, so the element counts as required.
        builder.addElement("value", false);
        descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StringArrayValue.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc2);
        Lazy lazySerializer = StringArrayValue.childSerializers[0];
        String[] strArr = null;
        // Bit 1 records that "value" was read; if it never appears, mask 0 and a null array go to
        // the constructor.
        int mask = 0;
        boolean running = true;
        while (running) {
            int index = beginStructure.decodeElementIndex(desc2);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The previous array is passed as the old value, so a repeated index decodes on
                // top of it.
                strArr = (String[]) beginStructure.decodeSerializableElement(desc2, 0, (KSerializer) lazySerializer.getValue(), strArr);
                mask |= 1;
            } else {
                // Any index other than 0 or -1 fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(desc2);
        return new StringArrayValue(mask, strArr);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StringArrayValue value = (StringArrayValue) obj;
        // A null value throws NullPointerException here, before anything is written.
        value.getClass();
        SerialDescriptor desc2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc2);
        Lazy[] arr = StringArrayValue.childSerializers;
        beginStructure.encodeSerializableElement(desc2, 0, (KSerializer) arr[0].getValue(), value.values);
        beginStructure.endStructure(desc2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
