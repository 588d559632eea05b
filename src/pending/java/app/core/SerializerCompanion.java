package app.core;

/**
 * Shared instance; serializer always returns the ConfigValueSerializers singleton.
 */
public final class SerializerCompanion extends DescribableValue {
    public static final SerializerCompanion INSTANCE = new SerializerCompanion();

    public final Serializer serializer() {
        return ConfigValueSerializers.INSTANCE;
    }
}
