/*
 * Protobuf-lite message holding an EcdsaParams field and an int version, built on Tink's shaded
 * protobuf runtime. dynamicMethod is the runtime's single entry point. It reports the initialized
 * state, supplies the field layout, creates fresh instances and builders, and lazily creates one
 * shared parser. Bit 0 of bitField0_ records whether params was set. The static block registers
 * the default instance with the runtime when the class loads, which happens before parseFrom or
 * newBuilder can use it.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.proto.EcdsaParams;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;

public final class ParamsMessage extends GeneratedMessageLite {
    private int bitField0_;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private EcdsaParams params_;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final ParamsMessage DEFAULT_INSTANCE = new ParamsMessage();
    private int version_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ParamsMessage.class, DEFAULT_INSTANCE);
    }

    public final EcdsaParams getParams() {
        EcdsaParams params = this.params_;
        // An unset field reads as the EcdsaParams default instance rather than null.
        return params == null ? EcdsaParams.getDefaultInstance() : params;
    }

    public final void setParams(EcdsaParams value) {
        this.params_ = value;
        // Bit 0 marks params as present, whatever value was passed.
        this.bitField0_ |= 1;
    }

    public static ParamsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
        return (ParamsMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.google.crypto.tink.proto.EcdsaKeyFormat.Builder newBuilder() {
        return (com.google.crypto.tink.proto.EcdsaKeyFormat.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(int methodToInvoke) {
        switch (ProtoUtil.getMethodOrdinal(methodToInvoke)) {
            case 0:
                // Always answers 1, so this message always counts as initialized.
                return (byte) 1;
            case 2:
                // The field names follow bitField0_, then params_, then version_, the order the
                // runtime reads them in.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "params_", "version_"});
            case 3:
                return new ParamsMessage();
            case 4:
                return new com.google.crypto.tink.proto.EcdsaKeyFormat.Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a thread seeing it non-null sees
                // a fully built parser, and the lock means only one ParamsParser is ever stored.
                Parser pagerMarker = PARSER;
                if (pagerMarker == null) {
                    synchronized (ParamsMessage.class) {
                        pagerMarker = PARSER;
                        if (pagerMarker == null) {
                            pagerMarker = new ParamsParser();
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
