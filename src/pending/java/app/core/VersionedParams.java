/*
 * A protobuf-lite message with an int version in field 1 and a KmsEnvelopeAeadKeyFormat params in
 * field 2. One default instance is created and registered at class load. parseFrom, parser and the
 * builder, instance and parser branches of dynamicMethod all start from that instance.
 * dynamicMethod maps the code from ProtoUtil.getMethodToInvoke to a result: a flag byte, the field
 * table, a new message, a builder, the default instance or a lazily built parser.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionedParams extends GeneratedMessageLite {
    private static final VersionedParams DEFAULT_INSTANCE;

    public static final int PARAMS_FIELD_NUMBER = 2;

    /**
     * Declared volatile so that the double-checked locking in dynamicMethod publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser PARSER = null;

    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Bit 0 records that params_ was set through setParams.
     */
    private int bitField0_;
    private KmsEnvelopeAeadKeyFormat params_;
    private int version_;

    static {
        VersionedParams versionedParams = new VersionedParams();
        DEFAULT_INSTANCE = versionedParams;
        GeneratedMessageLite.registerDefaultInstance(VersionedParams.class, versionedParams);
    }

    public static com.google.crypto.tink.proto.KmsEnvelopeAeadKey.Builder newBuilder() {
        return (com.google.crypto.tink.proto.KmsEnvelopeAeadKey.Builder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static VersionedParams parseFrom(ByteString versionedParams, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (VersionedParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, versionedParams, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public final KmsEnvelopeAeadKeyFormat getParams() {
        // Never returns null: an unset params_ reads as the format's default instance.
        return this.params_ == null ? KmsEnvelopeAeadKeyFormat.getDefaultInstance() : this.params_;
    }

    public final void setParams(KmsEnvelopeAeadKeyFormat params) {
        this.params_ = params;
        this.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override // app.core.Message2
    public final Object dynamicMethod(int i) {
        int methodToInvoke = ProtoUtil.getMethodToInvoke(i);
        if (methodToInvoke == 0) {
            return (byte) 1;
        }
        if (methodToInvoke == 2) {
            // Names the backing fields for the runtime's message info: the presence bits first,
            // then version_ and params_.
            Object[] objArr = {"bitField0_", "version_", "params_"};
            VersionedParams versionedParams = DEFAULT_INSTANCE;
            return GeneratedMessageLite.newMessageInfo(versionedParams, "", objArr);
        } else if (methodToInvoke != 3) {
            if (methodToInvoke == 4) {
                return new com.google.crypto.tink.proto.KmsEnvelopeAeadKey.Builder(DEFAULT_INSTANCE);
            }
            if (methodToInvoke != 5) {
                if (methodToInvoke == 6) {
                    Parser serializationPagerMarker = PARSER;
                    if (serializationPagerMarker == null) {
                        // The second check inside the lock ensures only one parser is created when
                        // several threads pass the first null check at once.
                        synchronized (VersionedParams.class) {
                            serializationPagerMarker = PARSER;
                            if (serializationPagerMarker == null) {
                                serializationPagerMarker = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = serializationPagerMarker;
                            }
                        }
                    }
                    return serializationPagerMarker;
                }
                // Any unhandled code ends in a NullPointerException from throwing null.
                throw null;
            }
            return DEFAULT_INSTANCE;
        } else {
            return new VersionedParams();
        }
    }

}
