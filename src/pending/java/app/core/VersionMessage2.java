/*
 * Protobuf-lite message holding one int field, version_, as field number 1. A single default
 * instance made at class load serves as prototype for parsing, for the message info and for the
 * lazily made parser, and dynamicMethod gives each of these to the protobuf runtime by request
 * code.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionMessage2 extends GeneratedMessageLite {
    private static final VersionMessage2 DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int version_;

    static {
        VersionMessage2 versionMessage2 = new VersionMessage2();
        DEFAULT_INSTANCE = versionMessage2;
        // Registers the default instance with the runtime under this class, which it needs before
        // it can parse or build this type.
        GeneratedMessageLite.registerDefaultInstance(VersionMessage2.class, versionMessage2);
    }

    public static VersionMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parses through the default instance used as prototype; bad bytes throw
     * InvalidProtocolBufferException.
     */
    public static VersionMessage2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionMessage2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // app.core.Message2
    public final Object dynamicMethod(int i) {
        int i2 = i;
        // Codes with no case here, such as 1, reach the default branch and throw a
        // NullPointerException.
        switch (ProtoUtil.getFieldType(i2)) {
            case 0:
                // Returns 1, so a message of this type always counts as initialized.
                return (byte) 1;
            case 2:
                // The string array names the Java field that backs the one proto field.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage2();
            case 4:
                return new ProtoObjectFactory(DEFAULT_INSTANCE, (byte) 4);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each making a parser, so
                // every caller shares a single one.
                Parser pagerMarker = PARSER;
                if (pagerMarker == null) {
                    synchronized (VersionMessage2.class) {
                        pagerMarker = PARSER;
                        if (pagerMarker == null) {
                            pagerMarker = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = pagerMarker;
                        }
                    }
                }
                return pagerMarker;
            default:
                throw null;
        }
    }
}
