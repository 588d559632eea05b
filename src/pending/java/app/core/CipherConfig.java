/*
 * Protobuf-lite message built on Tink's shaded GeneratedMessageLite, with two int fields: keySize
 * as field 2 and version as field 3. The static initializer creates and registers the default
 * instance before any other member is used, and both parseFrom and the parser use that instance as
 * their prototype. dynamicMethod answers the runtime's requests by case index, returning an
 * initialization flag, the field layout, a new instance, a builder, the default instance or a
 * shared parser.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class CipherConfig extends GeneratedMessageLite {
    private static final CipherConfig DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        CipherConfig config = new CipherConfig();
        DEFAULT_INSTANCE = config;
        GeneratedMessageLite.registerDefaultInstance(CipherConfig.class, config);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    /**
     * Changes the message in place instead of going through a builder.
     */
    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static com.google.crypto.tink.proto.AesGcmKeyFormat.Builder newBuilder() {
        return (com.google.crypto.tink.proto.AesGcmKeyFormat.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Decodes the bytes into a new message, using DEFAULT_INSTANCE as the template; malformed
     * input raises InvalidProtocolBufferException.
     */
    public static CipherConfig parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CipherConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (MethodKinds.indexOf(i)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Lists the Java field names in declaration order, so the runtime can read and
                // write keySize_ and version_ by reflection.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new CipherConfig();
            case 4:
                return new com.google.crypto.tink.proto.AesGcmKeyFormat.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock stops two threads from each creating and storing
                // a parser.
                Parser pagerMarker = PARSER;
                if (pagerMarker == null) {
                    synchronized (CipherConfig.class) {
                        pagerMarker = PARSER;
                        if (pagerMarker == null) {
                            pagerMarker = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = pagerMarker;
                        }
                    }
                }
                return pagerMarker;
        }
    }
}
