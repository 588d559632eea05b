/*
 * Encodes and decodes a BundlesValue as a structure with one element, "value", which holds a
 * Bundle array. The element's serializer comes from the lazily resolved
 * BundlesValue.childSerializers[0]. childSerializers, serialize and deserialize all read it from
 * there. Every call shares the single descriptor built in the static initializer.
 */
package app.core;

import android.os.Bundle;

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

/**
 * Serializer for BundlesValue (lanteMex.xe0), whose only element, "value", is a Bundle array.
 */
public final class BundlesSerializer implements GeneratedSerializer {
    public static final BundlesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) BundlesValue.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] lazyValue3Arr;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        lazyValue3Arr = BundlesValue.childSerializers;
        // z keeps the loop running until the decoder reports the end of the structure. i records
        // whether element 0 was seen (0 or 1), and bundleArr stays null if it never was.
        boolean z = true;
        int i = 0;
        Bundle[] bundleArr = null;
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end-of-structure signal.
            if (index == -1) {
                z = false;
            } else {
                if (index != 0) {
                    // The descriptor declares only index 0, so any other index from the input is
                    // rejected.
                    throw new UnknownFieldException(index);
                }
                // The current bundleArr is passed as the previous value, so the serializer has the
                // earlier result if "value" appears more than once.
                bundleArr = (Bundle[]) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyValue3Arr[0].getValue(), bundleArr);
                i = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input with no "value" element yields BundlesValue(0, null).
        return new BundlesValue(i, bundleArr);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BundlesValue xe0Var = (BundlesValue) obj;
        // Calling getClass() on the cast value throws NullPointerException for a null obj before
        // anything is encoded.
        xe0Var.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        KSerializer serializer = (KSerializer) BundlesValue.childSerializers[0].getValue();
        Bundle[] bundleArr = xe0Var.value;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, serializer, bundleArr);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        BundlesSerializer instance = new BundlesSerializer();
        INSTANCE = instance;
        // The descriptor takes the serial name "lanteMex.xe0", this serializer instance and an
        // element count of 1.
        PluginGeneratedSerialDescriptor serialDescriptorBuilder2 = new PluginGeneratedSerialDescriptor("lanteMex.xe0", instance, 1);
        // false marks "value" as not optional.
        serialDescriptorBuilder2.addElement("value", false);
        descriptor = serialDescriptorBuilder2;
    }
}
