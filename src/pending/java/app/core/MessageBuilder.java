package app.core;

/**
 * A builder whose clone goes through copyInstance rather than Object.clone.
 */
public final class MessageBuilder extends GeneratedBuilder implements MessageBuilderOwner {
    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }

    public MessageBuilder(Message2 message2) {
        super(message2);
    }
}
