/*
 * Defines an empty protobuf-lite message on the shaded protobuf runtime that Tink bundles. The
 * static block builds a single default instance and registers it with GeneratedMessageLite, which
 * then serves as the prototype for parsing. dynamicMethod answers the runtime's requests by code:
 * it reports initialization, gives message info, new instances, builders and the default instance,
 * and creates one shared parser lazily.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionCheckMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final VersionCheckMessage DEFAULT_INSTANCE;

    static {
        VersionCheckMessage instance = new VersionCheckMessage();
        DEFAULT_INSTANCE = instance;
        // Registration comes after DEFAULT_INSTANCE is assigned, so the runtime can find the
        // prototype by class.
        GeneratedMessageLite.registerDefaultInstance(VersionCheckMessage.class, instance);
    }

    public static VersionCheckMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Parsing starts from DEFAULT_INSTANCE, and malformed bytes raise
     * InvalidProtocolBufferException to the caller.
     */
    public static void parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Any method code not listed falls through to throw null, which raises
        // NullPointerException.
        switch (ProtoUtil.getMethodCode(method)) {
            // Code 0 gets the byte 1, which the runtime reads as initialized.
            case 0: return (byte) 1;
            case 2: return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case 3: return new VersionCheckMessage();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE, (byte) 0);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so a parser set under the class lock
                // is visible to other threads without locking again.
                Parser pagerMarker = PARSER;
                if (pagerMarker == null) {
                    synchronized (VersionCheckMessage.class) {
                        pagerMarker = PARSER;
                        if (pagerMarker == null) {
                            // The parser takes DEFAULT_INSTANCE, which is already set once class
                            // initialization has run the static block.
                            pagerMarker = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = pagerMarker;
                        }
                    }
                }
                return pagerMarker;
        }
        throw null;
    }
}
