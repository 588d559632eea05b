/*
 * Holds protobuf message metadata as a fixed record. It stores the syntax, the message-set
 * wire-format flag, the field numbers, the per-field entries and a default instance, all given at
 * construction. Only the default instance, syntax and wire-format flag are exposed through the
 * MessageInfo getters.
 */
package app.core;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class MessageInfoImpl implements com.google.protobuf.MessageInfo {
    public final MessageLite defaultInstance;
    public final int[] fieldNumbers;
    public final com.google.protobuf.AV4sPwtlTRyZtjvxLx[] fields;
    public final boolean messageSetWireFormat;
    public final ProtoSyntax syntax;

    public MessageInfoImpl(ProtoSyntax protoSyntax, boolean z, int[] iArr, com.google.protobuf.AV4sPwtlTRyZtjvxLx[] fieldArr, Object obj) {
        this.syntax = protoSyntax;
        this.messageSetWireFormat = z;
        this.fieldNumbers = iArr;
        this.fields = fieldArr;
        // The default instance is the only argument that is null-checked. A null fails at
        // construction with a NullPointerException naming defaultInstance, while the two arrays
        // are stored as the same references that were passed in.
        this.defaultInstance = (MessageLite) Internal.checkNotNull(obj, "defaultInstance");
    }

    @Override
    public final MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final ProtoSyntax getSyntax() {
        return this.syntax;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return this.messageSetWireFormat;
    }
}
