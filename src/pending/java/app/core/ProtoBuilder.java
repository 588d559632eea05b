package app.core;

/**
 * clone delegates to copyInstance. The default instance is always the shared DEFAULT_INSTANCE.
 */
public final class ProtoBuilder extends LiteMessage implements MessageOrBuilder {
    public ProtoBuilder(Message2 message2) {
        super(message2);
    }

    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
