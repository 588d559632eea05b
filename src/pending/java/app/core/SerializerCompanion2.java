package app.core;

public final class SerializerCompanion2 {
    /**
     * Always returns the same static BooleanSerializers.serializer instance.
     */
    public final Serializer serializer() {
        return BooleanSerializers.serializer;
    }
}
