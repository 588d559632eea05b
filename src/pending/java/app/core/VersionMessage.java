/*
 * Protobuf-lite message, on Tink's shaded runtime, that carries one int field named version, field
 * number 1. The static block creates and registers the default instance. parseFrom decodes a
 * ByteString through the runtime, and the runtime calls dispatchMethod to get the message info,
 * new instances, a builder and the parser. getVersion returns the decoded value.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionMessage extends GeneratedMessageLite {
    private static final VersionMessage DEFAULT_INSTANCE;
    /**
     * Built on first request in dispatchMethod with double-checked locking. volatile lets other
     * threads see the parser only after it is fully built.
     */
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        VersionMessage protoBufferMessage = new VersionMessage();
        DEFAULT_INSTANCE = protoBufferMessage;
        registerDefaultInstance(VersionMessage.class, protoBufferMessage);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dispatchMethod(int i) {
        // Ordinal 0 returns byte 1, 2 the message info listing version_, 3 a new empty message, 4
        // a builder over the default instance, 5 the default instance and 6 the shared parser. Any
        // other ordinal throws.
        int methodIndex = ProtoUtil.toOrdinal(i);
        if (methodIndex != 0) {
            if (methodIndex != 2) {
                if (methodIndex != 3) {
                    if (methodIndex == 4) {
                        return new MessageBuilder(DEFAULT_INSTANCE, (byte) 1);
                    }
                    if (methodIndex != 5) {
                        if (methodIndex != 6) {
                            throw null;
                        } else if (PARSER == null) {
                            synchronized (VersionMessage.class) {
                                if (PARSER == null) {
                                    PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                }
                            }
                            return PARSER;
                        } else {
                            return PARSER;
                        }
                    }
                    return DEFAULT_INSTANCE;
                }
                return new VersionMessage();
            }
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
        }
        return (byte) 1;
    }

    /**
     * Returns 0 when the parsed data had no version field.
     */
    public final int getVersion() {
        return this.version_;
    }
}
