/*
 * Protobuf-lite builder whose `clone` and `getDefaultInstanceForType` overrides just delegate to
 * the base builder, which receives the message given to the constructor.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    public ProtoMessageBuilder(GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }
}
