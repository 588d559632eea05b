package app.core;

public final class MessageBuilder3 extends LiteMessage implements MessageOrBuilder {
    public MessageBuilder3(Message2 message) {
        super(message);
    }

    @Override
    public final Object clone() {
        // Delegates to cloneBuilder rather than copying fields here.
        return cloneBuilder();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        // Returns the inherited defaultInstance field, never this object.
        return defaultInstance;
    }
}
