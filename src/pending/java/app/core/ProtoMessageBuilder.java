package app.core;

/**
 * Builder over the given message. clone returns cloneBuilder's result.
 */
public final class ProtoMessageBuilder extends GeneratedBuilder implements MessageBuilderOwner {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public ProtoMessageBuilder(Message2 protoMessage) {
        super(protoMessage);
    }
}
