package app.core;

/**
 * clone() returns copyInstance(). The default instance comes from the shared field.
 */
public final class MessageBuilder2 extends LiteMessage implements MessageOrBuilder {
    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MessageBuilder2(Message2 message2) {
        super(message2);
    }
}
