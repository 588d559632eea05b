package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilder3(GeneratedMessageLite message) {
        super(message);
    }

    @Override
    public final GeneratedMessageLite.Builder clone() {
        // Delegates to cloneBuilder rather than copying fields here.
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        // Returns the inherited defaultInstance field, never this object.
        return super.getDefaultInstanceForType();
    }
}
