/*
 * Converts a protobuf keyset into its summary KeysetInfo message, which carries the primary key id
 * and per-key metadata. No key material is copied. The static toInfo reads the primary id, then
 * walks every key in list order. For each key it fills a KeyInfo builder with the key's type URL,
 * status, output prefix type and id, builds it, and appends it to the outer builder. The class is
 * abstract with only static members, so it is never instantiated.
 */
package app.core;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.proto.KeysetInfo;
import com.google.crypto.tink.proto.OutputPrefixType;

import java.nio.charset.Charset;

public abstract class MessageMapper {
    public static final int DEFAULT_FLAGS = 0;

    static {
        Charset.forName("UTF-8");
    }

    // Builds the info message of a table: its primary id and one info entry per table entry.
    public static KeysetInfo toInfo(final Keyset table) {
        final KeysetInfo.Builder infoBuilder = KeysetInfo.newBuilder();
        final int primaryId = table.getPrimaryKeyId();
        // Protobuf-lite builders write straight into their instance, so copyOnWrite must run
        // before each setter. It gives the builder a private copy, and a message already built
        // from it is not changed afterwards.
        infoBuilder.copyOnWrite();
        ((KeysetInfo) infoBuilder.instance).setPrimaryKeyId(primaryId);
        // An empty key list yields an info message holding only the primary id. Entries keep the
        // keyset's order, and duplicate ids are copied as they are.
        for (final Keyset.Key entry : (Iterable<Keyset.Key>) table.getKeyList()) {
            final KeysetInfo.KeyInfo.Builder entryBuilder = KeysetInfo.KeyInfo.newBuilder();
            final String typeName = entry.getKeyData().getTypeUrl();
            entryBuilder.copyOnWrite();
            ((KeysetInfo.KeyInfo) entryBuilder.instance).setTypeUrl(typeName);
            final KeyStatusType status = entry.getStatus();
            entryBuilder.copyOnWrite();
            ((KeysetInfo.KeyInfo) entryBuilder.instance).setStatus(status);
            final OutputPrefixType outputType = entry.getOutputPrefixType();
            entryBuilder.copyOnWrite();
            ((KeysetInfo.KeyInfo) entryBuilder.instance).setOutputPrefixType(outputType);
            final int id = entry.getKeyId();
            entryBuilder.copyOnWrite();
            ((KeysetInfo.KeyInfo) entryBuilder.instance).setKeyId(id);
            // Each KeyInfo is built in full before being added, because the outer message stores
            // built values, not builders.
            final KeysetInfo.KeyInfo entryInfo = (KeysetInfo.KeyInfo) entryBuilder.build();
            infoBuilder.copyOnWrite();
            ((KeysetInfo) infoBuilder.instance).addKeyInfo(entryInfo);
        }
        return (KeysetInfo) infoBuilder.build();
    }
}
