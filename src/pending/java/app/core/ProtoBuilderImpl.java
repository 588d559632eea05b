package app.core;

public final class ProtoBuilderImpl extends LiteMessage implements MessageOrBuilder {
    @Override
    public final Object clone() {
        // Cloning goes through copyInstance, not Object.clone.
        return copyInstance();
    }

    public ProtoBuilderImpl(Message2 defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        // Returns the inherited defaultInstance field.
        return defaultInstance;
    }
}
