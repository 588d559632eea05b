package app.core;

public final class IntListValueCompanion {
    /**
     * Returns the shared ValueSerializer instance instead of creating one per call.
     */
    public final Serializer serializer() {
        ValueSerializer valueSerializer = ValueSerializer.INSTANCE;
        return valueSerializer;
    }
}
