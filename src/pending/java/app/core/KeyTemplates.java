package app.core;

public abstract class KeyTemplates {
    public static final Plaintext hmacKeyTemplate;
    public static final Plaintext hashTemplate;
    public static final ClassHolder firstTemplate;
    public static final TypeUrlHolder secondTemplate;
    public static final ClassTemplate thirdTemplate;
    public static final ResultPair fourthTemplate;

    static {
        // The second and fourth templates share this type URL, so it is set up before them.
        TypeUrlBytes hmacTypeUrl = KeyTypes.of("type.googleapis.com/google.crypto.tink.HmacKey");
        KeyTemplateBuilder newBuilder = Plaintext.newBuilder();
        // Each key status is paired with the prefix mode of the same name. The four pairs must
        // stay aligned.
        newBuilder.put(KeyStatus.RAW, PrefixMode.RAW);
        newBuilder.put(KeyStatus.TINK, PrefixMode.TINK);
        newBuilder.put(KeyStatus.LEGACY, PrefixMode.LEGACY);
        newBuilder.put(KeyStatus.CRUNCHY, PrefixMode.CRUNCHY);
        hmacKeyTemplate = newBuilder.build();
        KeyTemplateBuilder newBuilder2 = Plaintext.newBuilder();
        // One entry per supported digest, each mapped to the algorithm of the same name.
        newBuilder2.put(DigestKind.SHA1, HashAlgorithm.SHA1);
        newBuilder2.put(DigestKind.SHA224, HashAlgorithm.SHA224);
        newBuilder2.put(DigestKind.SHA256, HashAlgorithm.SHA256);
        newBuilder2.put(DigestKind.SHA384, HashAlgorithm.SHA384);
        newBuilder2.put(DigestKind.SHA512, HashAlgorithm.SHA512);
        hashTemplate = newBuilder2.build();
        // The AppLog arguments 9 to 12 keep the four templates apart.
        firstTemplate = new ClassHolder(KeyClassOne.class, new AppLog((byte) 9));
        secondTemplate = new TypeUrlHolder(hmacTypeUrl, new AppLog((byte) 10));
        thirdTemplate = new ClassTemplate(KeyClassTwo.class, new AppLog((byte) 11));
        fourthTemplate = new ResultPair(hmacTypeUrl, new AppLog((byte) 12));
    }
}
