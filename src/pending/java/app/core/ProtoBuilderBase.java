package app.core;

import app.core.f;

public final class ProtoBuilderBase extends LiteMessage implements f {
    @Override
    public final Object clone() {
        return copyInstance();
    }

    @Override
    public final Message2 getDefaultInstanceForType() {
        // Reports the shared default instance held by the base class.
        return defaultInstance;
    }

    public ProtoBuilderBase(Message2 message2) {
        super(message2);
    }
}
