/*
 * Computes one of three values from a plugin-generated serial descriptor, chosen by the type byte.
 * Kind 0 returns the generated serializer's child serializers, kind 1 turns its type-parameter
 * serializers into descriptors, and any other value hashes the descriptor together with its
 * type-parameter descriptors. For kinds 0 and 1, a missing serializer or a null array is handled
 * here: kind 0 returns EMPTY_SERIALIZER_ARRAY, and kind 1 passes null to compactArray.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SerializersProvider  implements Function0 {

    /**
     * 0 and 1 select their own cases, and every other value selects the hash computation.
     */
    public final byte type;
    public final PluginGeneratedSerialDescriptor source;

    public SerializersProvider(PluginGeneratedSerialDescriptor source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                GeneratedSerializer serializer = this.source.generatedSerializer;
                // A null serializer, or a null array from childSerializers, falls back to the
                // shared empty array, so kind 0 never returns null.
                KSerializer[] arr = null;
                if (serializer != null) {
                    arr = serializer.childSerializers();
                    if (arr != null) {
                    } else {
                        arr = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                    }
                } else {
                    arr = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }
                return arr;
            }
            case 1: {

                GeneratedSerializer serializer = this.source.generatedSerializer;
                if (serializer != null) {
                    KSerializer[] serializers = serializer.typeParametersSerializers();
                    if (serializers != null) {
                        // Sized to the serializer count, with one descriptor per serializer added
                        // in the same order.
                        ArrayList descriptors = new ArrayList(serializers.length);
                        for (KSerializer child : serializers) {
                            descriptors.add(child.getDescriptor());
                        }
                        return Platform_commonKt.compactArray(descriptors);
                    } else {
                        // Without type-parameter serializers, compactArray receives null instead
                        // of a list.
                        return Platform_commonKt.compactArray((ArrayList) null);
                    }
                } else {
                    return Platform_commonKt.compactArray((ArrayList) null);
                }

            }
            default: {
                // The cast throws unless the descriptor returns a SerialDescriptor array.
                SerialDescriptor[] array = (SerialDescriptor[]) this.source.getTypeParameterDescriptors$kotlinx_serialization_core();
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(this.source, array);
            }
        }
    }

}
