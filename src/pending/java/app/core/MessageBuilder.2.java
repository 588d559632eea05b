package app.core;

/**
 * clone() returns copyInstance(). The default instance comes from the shared field.
 */
public final class MessageBuilder extends LiteMessage implements MessageOrBuilder {
    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MessageBuilder(Message2 message2) {
        super(message2);
    }
}
