/*
 * A protobuf-lite message holding a version number, a key as bytes and an Ed25519 public key. The
 * static block builds one shared default instance and registers it with GeneratedMessageLite. The
 * runtime then works through dynamicMethod, which hands out that instance, field metadata, new
 * instances, builders and a parser. setPublicKey records presence in bitField0_.
 */
package app.core;

import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.proto.Ed25519PublicKey;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyInfo extends GeneratedMessageLite {
   public static final int VERSION_FIELD_NUMBER = 1;
   private int version_;
   public static final int KEY_VALUE_FIELD_NUMBER = 2;
   private ByteString keyValue_;
   public static final int PUBLIC_KEY_FIELD_NUMBER = 3;
   private Ed25519PublicKey publicKey_;
   private int bitField0_;
   private static final KeyInfo DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   public KeyInfo() {
      // Starts as the empty ByteString, so getKeyValue returns a non-null value until setKeyValue
      // replaces it.
      this.keyValue_ = ByteString.EMPTY;
   }

   public final int getVersion() {
      return this.version_;
   }

   public final ByteString getKeyValue() {
      return this.keyValue_;
   }

   public final void setKeyValue(ByteString value) {
      this.keyValue_ = value;
   }

   public final Ed25519PublicKey getPublicKey() {
      Ed25519PublicKey publicKey = this.publicKey_;
      // An unset key reads as the Ed25519PublicKey default instance rather than null; whether it
      // was set is tracked in bitField0_.
      return publicKey == null ? Ed25519PublicKey.getDefaultInstance() : publicKey;
   }

   public final void setPublicKey(Ed25519PublicKey value) {
      this.publicKey_ = value;
      // Bit 0 of bitField0_ marks publicKey_ as present; setKeyValue keeps no such bit.
      this.bitField0_ |= 1;
   }

   static {
      // Runs once at class load, so DEFAULT_INSTANCE exists before newBuilder, parseFrom or parser
      // use it.
      KeyInfo defaultInstance = new KeyInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(KeyInfo.class, defaultInstance);
   }

   // Dispatches the runtime operations (init check, message info, new instance, builder, default instance, parser).
   @Override
   public final Object dynamicMethod(int method) {
      int methodId = ProtoUtil.mapMethod(method);
      switch (methodId) {
         case 0:
            return (byte) 1;
         case 2:
            // Lists the presence bitfield first, then the fields with numbers 1, 2 and 3 in that
            // order.
            Object[] objects = new Object[]{"bitField0_", "version_", "keyValue_", "publicKey_"};
            KeyInfo defaultInstance = DEFAULT_INSTANCE;
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "", objects);
         case 3:
            return new KeyInfo();
         case 4:
            return new GeneratedBuilder2(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: PARSER is volatile, and the second read inside the lock
            // keeps two threads from both creating and storing a parser.
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (KeyInfo.class) {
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

   public static GeneratedBuilder2 newBuilder() {
      // The default instance goes through dynamicMethod to create the GeneratedBuilder2.
      return (GeneratedBuilder2) DEFAULT_INSTANCE.newBuilderForType();
   }

   public static KeyInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Malformed bytes raise InvalidProtocolBufferException instead of returning a message.
      return (KeyInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }
}
