/*
 * Concrete protobuf-lite builder whose clone and getDefaultInstanceForType only delegate to the
 * library superclass, which is built from the message given to the constructor.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderBase extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }

    public ProtoBuilderBase(GeneratedMessageLite message2) {
        super(message2);
    }
}
