/*
 * Defines a protobuf-lite message with an int key size as field 1 and an optional AesCmacParams as
 * field 2. The protobuf runtime works with it through dynamicMethod, which returns the schema, new
 * instances, a builder, the shared default instance or a lazily made parser. Reads fall back to
 * defaults when nothing is set, and parseFrom decodes bytes against DEFAULT_INSTANCE.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.proto.AesCmacParams;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyConfig extends GeneratedMessageLite {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    /**
     * Bit 1 records that params_ was set; the key size has no presence bit.
     */
    private int bitField0_;
    private int keySize_;
    private AesCmacParams params_;
    /**
     * Shared empty instance; the static block registers it so the runtime can find it by class.
     */
    private static final KeyConfig DEFAULT_INSTANCE = new KeyConfig();

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int ordinal) {
        // The incoming ordinal is first mapped by MethodDispatch.ordinalOf, and each case then
        // answers one kind of request.
        switch (MethodDispatch.ordinalOf(ordinal)) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                // Lists the backing fields in field-number order for the runtime's schema.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "keySize_", "params_"});
            case 3:
                return new KeyConfig();
            case 4:
                return new com.google.crypto.tink.proto.AesCmacKeyFormat.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two threads from both creating one.
                Parser pagerMarker = PARSER;
                if (pagerMarker == null) {
                    synchronized (KeyConfig.class) {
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

    public final int getKeySize() {
        return this.keySize_;
    }

    public final AesCmacParams getParams() {
        AesCmacParams paramsMessage2 = this.params_;
        // An unset params yields the default instance, so callers never get null.
        return paramsMessage2 == null ? AesCmacParams.getDefaultInstance() : paramsMessage2;
    }

    public final void setKeySize(int keySize) {
        this.keySize_ = keySize;
    }

    public final void setParams(AesCmacParams paramsMessage2) {
        this.params_ = paramsMessage2;
        // Marks params as present in the bit field.
        this.bitField0_ |= 1;
    }

    public static com.google.crypto.tink.proto.AesCmacKeyFormat.Builder newBuilder() {
        return (com.google.crypto.tink.proto.AesCmacKeyFormat.Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    /**
     * Throws InvalidProtocolBufferException when the bytes are not a valid encoding of this
     * message.
     */
    public static KeyConfig parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }
}
