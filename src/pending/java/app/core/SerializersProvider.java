package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 gives child serializers, 1 gives type-parameter descriptors, anything else a hash over
 * the stored descriptors.
 */
public final class SerializersProvider  implements Function0 {

    public final byte type;
    public final SerialDescriptorBuilder2 source;

    public SerializersProvider(SerialDescriptorBuilder2 source, byte type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                SerializerGenerator serializer = this.source.generator;
                // Never returns null: a missing generator or a null result both give
                // EMPTY_SERIALIZERS.
                Serializer[] arr = null;
                if (serializer != null) {
                    arr = serializer.childSerializers();
                    if (arr != null) {
                    } else {
                        arr = AuthRequestsKt.EMPTY_SERIALIZERS;
                    }
                } else {
                    arr = AuthRequestsKt.EMPTY_SERIALIZERS;
                }
                return arr;
            }
            case 1: {

                SerializerGenerator serializer = this.source.generator;
                if (serializer != null) {
                    Serializer[] serializers = serializer.typeParametersSerializers();
                    if (serializers != null) {
                        // Sized to the serializer count; descriptors keep the serializers' order.
                        ArrayList descriptors = new ArrayList(serializers.length);
                        for (Serializer child : serializers) {
                            descriptors.add(child.getDescriptor());
                        }
                        return ProxyFactory.fromDescriptors(descriptors);
                    } else {
                        // No generator or no type parameters passes null, not an empty list.
                        return ProxyFactory.fromDescriptors((ArrayList) null);
                    }
                } else {
                    return ProxyFactory.fromDescriptors((ArrayList) null);
                }

            }
            default: {
                // The lazy value must hold a SerialDescriptor array or the cast throws.
                SerialDescriptor[] array = (SerialDescriptor[]) this.source.descriptors.getValue();
                return SpeechModelHelper.typeHashOf(this.source, array);
            }
        }
    }

}
