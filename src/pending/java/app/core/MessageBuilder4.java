package app.core;

/**
 * Builder over a lite proto message. Clone and default lookups delegate to the base class.
 */
public final class MessageBuilder4 extends LiteMessage implements DefaultInstanceProvider {

    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MessageBuilder4(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
