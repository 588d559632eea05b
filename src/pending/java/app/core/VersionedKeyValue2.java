/*
 * A protobuf-lite message with an int version as field 1 and bytes keyValue as field 2. The static
 * block creates the default instance and registers it. newBuilder, parseFrom and parser all start
 * from that default instance, and the runtime calls dynamicMethod to get the message info, new
 * instances, a builder, the default instance or the shared parser.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionedKeyValue2 extends GeneratedMessageLite {
   private static final VersionedKeyValue2 DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   private ByteString keyValue_;

   public VersionedKeyValue2() {
      // A new message holds an empty ByteString, not null, so getKeyValue returns EMPTY until it
      // is set.
      this.keyValue_ = ByteString.EMPTY;
   }

   public static MessageBuilder4 newBuilder() {
      return (MessageBuilder4)DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionedKeyValue2 parseFrom(ByteString data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      // Malformed input throws InvalidProtocolBufferException rather than returning a partial
      // message.
      return (VersionedKeyValue2)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public final ByteString getKeyValue() {
      return this.keyValue_;
   }

   public final void setKeyValue(ByteString keyValue) {
      this.keyValue_ = keyValue;
   }

   public final int getVersion() {
      return this.version_;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Index 1 and every unlisted index reach the default branch, where throw null raises a
      // NullPointerException.
      switch(ProtoUtil.methodIndex(method)) {
      case 0:
         return (byte)1;
      case 2:
         // The names must match the two private fields exactly, in field-number order.
         Object[] fields = new Object[]{"version_", "keyValue_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
      case 3:
         return new VersionedKeyValue2();
      case 4:
         return new MessageBuilder4(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking: PARSER is volatile, so the lock is taken only when it is still
         // null. The second read under the lock ensures racing threads end up sharing one parser.
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(VersionedKeyValue2.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      default:
         throw null;
      }
   }

   static {
      // Runs when the class loads, so DEFAULT_INSTANCE is set before any static method uses it.
      VersionedKeyValue2 instance = new VersionedKeyValue2();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue2.class, instance);
   }
}
