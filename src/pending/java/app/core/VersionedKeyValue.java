/*
 * Defines a protobuf-lite message with an int version as field 1 and a byte-string key value as
 * field 2. The protobuf runtime drives it through dynamicMethod, which maps a selector to a
 * schema, a new message, a builder, the default instance or a shared parser. parseFrom, parser and
 * newBuilder all work from DEFAULT_INSTANCE, which the static block creates and registers before
 * any of them can run.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionedKeyValue extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    /**
     * Built lazily in dynamicMethod, and volatile so that a parser published by one thread is seen
     * fully built by the others.
     */
    private static volatile Parser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Unset fields read as ByteString.EMPTY and 0 rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    public static VersionedKeyValue parseFrom(ByteString byteString2, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Parsing uses the default instance's schema, and malformed bytes raise
        // InvalidProtocolBufferException.
        return (VersionedKeyValue) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString2, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilderInstance();
    }

    public final void setKeyValue(ByteString byteString) {
        this.keyValue_ = byteString;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int methodNumber = ProtoUtil.getMethodNumber(i);
        if (methodNumber == 0) {
            return (byte) 1;
        }
        if (methodNumber == 2) {
            // Listing version_ then keyValue_ ties the runtime's schema to these Java fields in
            // field-number order.
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
        }
        // Number 3 yields a blank message, number 4 a builder over the default, and number 5 the
        // shared default itself.
        if (methodNumber == 3) {
            return new VersionedKeyValue();
        }
        if (methodNumber == 4) {
            return new Builder(DEFAULT_INSTANCE);
        }
        if (methodNumber == 5) {
            return DEFAULT_INSTANCE;
        }
        if (methodNumber != 6) {
            // Any number other than 0 and 2 through 6 ends in a NullPointerException from throw
            // null.
            throw null;
        }
        Parser pagerMarker = PARSER;
        if (pagerMarker == null) {
            synchronized (VersionedKeyValue.class) {
                // PARSER is re-read under the class lock so that two racing threads cannot each
                // install their own parser.
                pagerMarker = PARSER;
                if (pagerMarker == null) {
                    pagerMarker = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = pagerMarker;
                }
            }
        }
        return pagerMarker;
    }

    static {
        VersionedKeyValue versionedKeyValue = new VersionedKeyValue();
        DEFAULT_INSTANCE = versionedKeyValue;
        // Registering the default lets runtime lookups by class find this message type.
        GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue.class, versionedKeyValue);
    }
}
