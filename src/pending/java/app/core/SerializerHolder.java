package app.core;

public final class SerializerHolder {
    /**
     * Returns the shared SerializerSingleton.INSTANCE; no new serializer is created.
     */
    public final Serializer serializer() {
        return SerializerSingleton.INSTANCE;
    }
}
