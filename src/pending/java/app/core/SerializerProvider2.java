package app.core;

public final class SerializerProvider2 {
    public final Serializer serializer() {
        return SerializerProvider2Serializer.INSTANCE;
    }
}
