package app.core;

public final class MessageBuilderImpl extends LiteMessage implements MessageOrBuilder {
    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public MessageBuilderImpl(Message2 message2) {
        super(message2);
    }
}
