/*
 * Protobuf-lite builder that adds nothing of its own. clone and getDefaultInstanceForType call the
 * base builder, and the constructor hands it the default message that the builder starts from.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoMessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    
    @Override
    public final GeneratedMessageLite.Builder clone() {
        return super.clone();
    }
    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
        return super.getDefaultInstanceForType();
    }
    public ProtoMessageBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
