/*
 * Static holders for Ed25519 signing key setup. The class initializer turns the private and public
 * key type URLs into Bytes and builds six objects, each pairing a key or parameters class or a
 * type URL with an ErrorReporter2 of a distinct code from 9 to 14. It also builds a table pairing
 * each proto output prefix type with the signature variant of the same name. parsePublicKey copies
 * a SigningPublicKey's raw bytes into an Ed25519PublicKey proto.
 */
package app.core;

import com.google.crypto.tink.proto.Ed25519PublicKey;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public abstract class SignatureKeyTemplates {
   public static final ClassHolder privateKeyRegistration;
   public static final ParametersReader rawKeyRegistration;
   public static final KeyWriter publicKeyFormat;
   public static final KeyReader publicKeyTypeUrl;
   public static final KeyWriter rawKeyFormat;
   public static final KeyReader privateKeyTypeUrl;
   public static final Plaintext templateRegistry;

   static {
      // The private-key URL is used twice below, by rawKeyRegistration and privateKeyTypeUrl.
      com.google.crypto.tink.util.Bytes privateTypeUrl = com.google.crypto.tink.internal.Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
      com.google.crypto.tink.util.Bytes publicTypeUrl = com.google.crypto.tink.internal.Util.toBytesFromPrintableAscii("type.googleapis.com/google.crypto.tink.Ed25519PublicKey");
      privateKeyRegistration = new ClassHolder(SigningParameters.class, new ErrorReporter2((byte) 9));
      rawKeyRegistration = new ParametersReader(privateTypeUrl, new ErrorReporter2((byte) 10));
      publicKeyFormat = new KeyWriter(SigningPublicKey.class, new ErrorReporter2((byte) 11));
      publicKeyTypeUrl = new KeyReader(publicTypeUrl, new ErrorReporter2((byte) 12));
      rawKeyFormat = new KeyWriter(SigningPrivateKey.class, new ErrorReporter2((byte) 13));
      privateKeyTypeUrl = new KeyReader(privateTypeUrl, new ErrorReporter2((byte) 14));
      // Four one-to-one pairs: RAW, TINK, CRUNCHY and LEGACY each map to the variant with the same
      // name.
      PlaintextBuilder builder = Plaintext.builder();
      builder.add(com.google.crypto.tink.proto.OutputPrefixType.RAW, SignatureVariant.RAW);
      builder.add(com.google.crypto.tink.proto.OutputPrefixType.TINK, SignatureVariant.TINK);
      builder.add(com.google.crypto.tink.proto.OutputPrefixType.CRUNCHY, SignatureVariant.CRUNCHY);
      builder.add(com.google.crypto.tink.proto.OutputPrefixType.LEGACY, SignatureVariant.LEGACY);
      templateRegistry = builder.build();
   }

   public static Ed25519PublicKey parsePublicKey(SigningPublicKey publicKey) {
      GeneratedMessageLite.Builder builder = Ed25519PublicKey.newBuilder();
      // The key bytes are turned into an array, then copyFrom copies the whole array from offset 0
      // to its full length.
      byte[] keyValue = publicKey.publicKeyBytes.toByteArray();
      com.google.crypto.tink.shaded.protobuf.ByteString keyBytes = com.google.crypto.tink.shaded.protobuf.ByteString.copyFrom(keyValue, 0, keyValue.length);
      // copyOnWrite is called before writing into builder.instance, so the change goes into the
      // builder's own message.
      builder.copyOnWrite();
      ((Ed25519PublicKey) builder.instance).setKeyValue(keyBytes);
      // Only key_value is set; every other field keeps its proto default.
      return (Ed25519PublicKey) builder.build();
   }
}
