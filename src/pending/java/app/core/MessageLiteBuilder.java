package app.core;

public final class MessageLiteBuilder extends LiteMessage implements MessageAccessor {
    public MessageLiteBuilder(ProtoMessage message) {
        super(message);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * This does not call Object.clone, so the class need not implement Cloneable.
     */
    @Override
    public final Object clone() {
        return copyInstance();
    }
}
