package app.core;

public final class ProtoMessageBuilder2 extends LiteMessage implements DefaultInstanceProvider {
    
    @Override
    public final Object clone() {
        // Copies through copyInstance rather than Object.clone.
        return copyInstance();
    }
    @Override
    public final Message2 getDefaultInstanceForType() {
        return defaultInstance;
    }
    public ProtoMessageBuilder2(Message2 defaultInstance) {
        super(defaultInstance);
    }
}
