/*
 * Singleton decoder that reads nothing, paired with an empty serializers module.
 */
package app.core;

public final class EmptyOrdering extends kotlinx.serialization.encoding.AbstractDecoder {
    public static final kotlinx.serialization.modules.SerializersModule DEFAULT_ORDER;
    public static final EmptyOrdering INSTANCE;

    static {
        INSTANCE = new EmptyOrdering();
        DEFAULT_ORDER = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
    }

    @Override
    public final int decodeElementIndex(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        // Returning -1, the DECODE_DONE marker, ends any structure decoded here at once with zero
        // elements read.
        return -1;
    }

    @Override
    public final kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return DEFAULT_ORDER;
    }
}
