/*
 * Builds the Tink constants for KMS envelope AEAD keys once at class load: a template naming the
 * type URL, the AssociatedDataCipher primitive and symmetric key material, plus a template spec
 * and a type-info pair.
 */
package app.core;

public abstract class KmsEnvelopeKeyTemplates {
    public static final KeyTemplate kmsEnvelopeKeyTemplate;
    public static final TemplateSpec kmsEnvelopeKeySpec;
    public static final ClassPair2 kmsEnvelopeKeyTypeInfo;

    static {
        KmsEnvelopeAeadProtoDeps.parser();
        KeyTemplate keyTemplate = new KeyTemplate("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", AssociatedDataCipher.class, com.google.crypto.tink.proto.KeyData.KeyMaterialType.SYMMETRIC);
        kmsEnvelopeKeyTemplate = keyTemplate;
        kmsEnvelopeKeySpec = new TemplateSpec((byte) 13);
        ClassPair2 typeInfo = new ClassPair2(KmsEnvelopeKey.class, AssociatedDataCipher.class, new AppLog((byte) 25));
        kmsEnvelopeKeyTypeInfo = typeInfo;
    }
}
