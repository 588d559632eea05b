/*
 * Static holder for Tink Ed25519 key definitions: two class pairs linking the private and public
 * key protos to PublicKeySign and PublicKeyVerify, two key-type objects with their type URLs and
 * key-material types, a key-format marker and a key template. Static fields and static blocks
 * initialize in source order, so the registrar calls run partway through class initialization.
 */
package app.core;

/**
 * Ed25519 私钥和公钥的类型注册。
 */
public abstract class Ed25519KeyTypes {

    public static final ClassPair2 privateKeyEntry =
            new ClassPair2(
                    PrivateKeyProto.class,
                    com.google.crypto.tink.PublicKeySign.class,
                    new ErrorReporter2((byte) 7));

    public static final ClassPair2 publicKeyEntry =
            new ClassPair2(
                    PublicKeyProto.class,
                    com.google.crypto.tink.PublicKeyVerify.class,
                    new ErrorReporter2((byte) 8));

    static {
        // Runs after both class pairs exist but before privateKeyType is assigned.
        KeyRegistrar.register();
    }

    public static final PrivateKeyType privateKeyType =
            new PrivateKeyType(
                    "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey",
                    com.google.crypto.tink.PublicKeySign.class,
                    com.google.crypto.tink.proto.KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE);

    static {
        // Runs after privateKeyType is assigned and before publicKeyType.
        PublicKeyRegistrar.register();
    }

    public static final PublicKeyType publicKeyType =
            new PublicKeyType(
                    "type.googleapis.com/google.crypto.tink.Ed25519PublicKey",
                    com.google.crypto.tink.PublicKeyVerify.class,
                    com.google.crypto.tink.proto.KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC);

    public static final EmptyMarker keyFormat = new EmptyMarker();

    public static final KeyTemplateSpec keyTemplate;

    static {
        keyTemplate = new KeyTemplateSpec((byte) 10);
    }
}
