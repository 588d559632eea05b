package app.core;

public interface Serializer {
    Object deserialize(Decoder2 decoder);

    SerialDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object obj);
}
