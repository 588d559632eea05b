/*
 * Protobuf-lite message holding a version number, a key-value byte string and an AesCmacParams
 * sub-message as fields 1, 2 and 3. One default instance is built and registered with
 * GeneratedMessageLite at class load, and dynamicMethod hands out parsers, builders and message
 * info from it. Params presence is tracked in bitField0_.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyValueConfig extends GeneratedMessageLite {
    private static final KeyValueConfig DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ByteString keyValue_;
    private int version_;
    private AesCmacParams params_;
    private int bitField0_;

    /**
     * keyValue_ starts as the empty ByteString, so getKeyValue on a fresh message returns a
     * ByteString rather than null.
     */
    public KeyValueConfig() {
        this.keyValue_ = ByteString.EMPTY;
    }

    static {
        KeyValueConfig keyValueConfig = new KeyValueConfig();
        DEFAULT_INSTANCE = keyValueConfig;
        GeneratedMessageLite.registerDefaultInstance(KeyValueConfig.class, keyValueConfig);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParser();
    }

    public static com.google.crypto.tink.proto.AesCmacKey.Builder newBuilder() {
        return ((com.google.crypto.tink.proto.AesCmacKey.Builder) DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * Malformed bytes raise InvalidProtocolBufferException instead of yielding a message.
     */
    public static KeyValueConfig parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (KeyValueConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final void setParams(AesCmacParams paramsMessage2) {
        this.params_ = paramsMessage2;
        // Bit 0 records that params was set; setKeyValue sets no bit.
        this.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final AesCmacParams getParams() {
        AesCmacParams paramsMessage2 = this.params_;
        // Unset params read as the shared default AesCmacParams.
        return paramsMessage2 == null ? AesCmacParams.getDefaultInstance() : paramsMessage2;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Dispatch on the mapped code: 0 returns 1, 2 the message info naming bitField0_,
        // version_, keyValue_ and params_ in that order, 3 a new empty message, 4 a builder seeded
        // from the default, 5 the default instance and 6 the parser; any other code throws
        // NullPointerException.
        int i2 = ProtoUtil.methodIndex(i);
        if (i2 != 0) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) {
                            if (i2 != 2) {
                                throw null;
                            }
                            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "keyValue_", "params_"});
                        }
                        Parser pagerMarker = PARSER;
                        if (pagerMarker != null) {
                            return pagerMarker;
                        }
                        // PARSER is volatile and checked again under the class lock, so concurrent
                        // first calls end up sharing one parser.
                        synchronized (KeyValueConfig.class) {
                            pagerMarker = PARSER;
                            if (pagerMarker == null) {
                                pagerMarker = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = pagerMarker;
                            }
                        }
                        return pagerMarker;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new com.google.crypto.tink.proto.AesCmacKey.Builder(DEFAULT_INSTANCE);
            }
            return new KeyValueConfig();
        }
        return (byte) 1;
    }

    public final void setKeyValue(ByteString byteString) {
        this.keyValue_ = byteString;
    }
}
