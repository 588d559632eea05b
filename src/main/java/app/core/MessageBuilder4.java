/*
 * Provides a protobuf-lite builder over a given message instance; clone and
 * getDefaultInstanceForType only delegate to GeneratedMessageLite.Builder and return its results.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder4 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    public MessageBuilder4(GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }
}
