package app.core;

public abstract class SignatureKeyTemplates {
   public static final ClassHolder privateKeyRegistration;
   public static final ParametersReader rawKeyRegistration;
   public static final KeyWriter publicKeyFormat;
   public static final KeyReader publicKeyTypeUrl;
   public static final KeyWriter rawKeyFormat;
   public static final KeyReader privateKeyTypeUrl;
   public static final Plaintext templateRegistry;

   static {
      ByteSequence privateTypeUrl = AsciiUtil.fromPrintableAscii("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
      ByteSequence publicTypeUrl = AsciiUtil.fromPrintableAscii("type.googleapis.com/google.crypto.tink.Ed25519PublicKey");
      privateKeyRegistration = new ClassHolder(SigningParameters.class, new ErrorReporter2((byte) 9));
      rawKeyRegistration = new ParametersReader(privateTypeUrl, new ErrorReporter2((byte) 10));
      publicKeyFormat = new KeyWriter(SigningPublicKey.class, new ErrorReporter2((byte) 11));
      publicKeyTypeUrl = new KeyReader(publicTypeUrl, new ErrorReporter2((byte) 12));
      rawKeyFormat = new KeyWriter(SigningPrivateKey.class, new ErrorReporter2((byte) 13));
      privateKeyTypeUrl = new KeyReader(privateTypeUrl, new ErrorReporter2((byte) 14));
      PlaintextBuilder builder = Plaintext.builder();
      builder.add(KeyStatus.RAW, SignatureVariant.RAW);
      builder.add(KeyStatus.TINK, SignatureVariant.TINK);
      builder.add(KeyStatus.CRUNCHY, SignatureVariant.CRUNCHY);
      builder.add(KeyStatus.LEGACY, SignatureVariant.LEGACY);
      templateRegistry = builder.build();
   }

   public static PublicKeyProto parsePublicKey(SigningPublicKey publicKey) {
      MessageBuilder builder = PublicKeyProto.newBuilder();
      byte[] keyValue = publicKey.publicKeyBytes.toByteArray();
      ByteStringValue keyBytes = ByteString2.copyFrom(0, keyValue.length, keyValue);
      builder.copyOnWrite();
      ((PublicKeyProto) builder.instance).setKeyValue(keyBytes);
      return (PublicKeyProto) builder.build();
   }
}
