package app.core;

/**
 * Holds three templates built once at class load. Any of them may be null if its build threw, so
 * callers must check.
 */
public abstract class KeyTemplates2 {
    public static final com.google.crypto.tink.mac.AesCmacParameters CIPHER_TEMPLATE;
    public static final com.google.crypto.tink.mac.HmacParameters SHA256_TEMPLATE;
    public static final com.google.crypto.tink.mac.HmacParameters SHA512_TEMPLATE;

    static {
        // Locals start as null, so any template that is never reached or fails to build stays
        // null.
        com.google.crypto.tink.mac.HmacParameters keyTemplate = null;
        com.google.crypto.tink.mac.HmacParameters keyTemplate2 = null;
        com.google.crypto.tink.mac.AesCmacParameters cipherTemplate = null;
        // The first template that fails to build stops the rest; those left unbuilt stay null.
        templates:
        {
            try {
                com.google.crypto.tink.mac.HmacParameters.Builder codecProbeBuilderBuilder = com.google.crypto.tink.mac.HmacParameters.builder();
                codecProbeBuilderBuilder.setKeySizeBytes(32);
                codecProbeBuilderBuilder.setTagSizeBytes(16);
                codecProbeBuilderBuilder.setVariant(com.google.crypto.tink.mac.HmacParameters.Variant.TINK);
                codecProbeBuilderBuilder.setHashType(com.google.crypto.tink.mac.HmacParameters.HashType.SHA256);
                keyTemplate = codecProbeBuilderBuilder.build();
            } catch (Exception e) {
                // Failures are logged and not rethrown, so loading this class never fails.
                ErrorLogger.log(e);
                break templates;
            }
            // This result is not kept. It matters only in that a throw here leaves SHA512_TEMPLATE
            // and CIPHER_TEMPLATE null.
            try {
                com.google.crypto.tink.mac.HmacParameters.Builder codecProbeBuilderBuilder1 = com.google.crypto.tink.mac.HmacParameters.builder();
                codecProbeBuilderBuilder1.setKeySizeBytes(32);
                codecProbeBuilderBuilder1.setTagSizeBytes(32);
                codecProbeBuilderBuilder1.setVariant(com.google.crypto.tink.mac.HmacParameters.Variant.TINK);
                codecProbeBuilderBuilder1.setHashType(com.google.crypto.tink.mac.HmacParameters.HashType.SHA256);
                codecProbeBuilderBuilder1.build();
            } catch (Exception e1) {
                ErrorLogger.log(e1);
                break templates;
            }
            // Also discarded; a throw here likewise stops the remaining builds.
            try {
                com.google.crypto.tink.mac.HmacParameters.Builder codecProbeBuilderBuilder2 = com.google.crypto.tink.mac.HmacParameters.builder();
                codecProbeBuilderBuilder2.setKeySizeBytes(64);
                codecProbeBuilderBuilder2.setTagSizeBytes(32);
                codecProbeBuilderBuilder2.setVariant(com.google.crypto.tink.mac.HmacParameters.Variant.TINK);
                codecProbeBuilderBuilder2.setHashType(com.google.crypto.tink.mac.HmacParameters.HashType.SHA512);
                codecProbeBuilderBuilder2.build();
            } catch (Exception e2) {
                ErrorLogger.log(e2);
                break templates;
            }
            try {
                com.google.crypto.tink.mac.HmacParameters.Builder codecProbeBuilderBuilder3 = com.google.crypto.tink.mac.HmacParameters.builder();
                codecProbeBuilderBuilder3.setKeySizeBytes(64);
                codecProbeBuilderBuilder3.setTagSizeBytes(64);
                codecProbeBuilderBuilder3.setVariant(com.google.crypto.tink.mac.HmacParameters.Variant.TINK);
                codecProbeBuilderBuilder3.setHashType(com.google.crypto.tink.mac.HmacParameters.HashType.SHA512);
                keyTemplate2 = codecProbeBuilderBuilder3.build();
            } catch (Exception e3) {
                ErrorLogger.log(e3);
                break templates;
            }
            // The cipher template is built last, so its failure affects no other field and needs
            // no break.
            try {
                com.google.crypto.tink.mac.AesCmacParameters.Builder loader2Builder = com.google.crypto.tink.mac.AesCmacParameters.builder();
                loader2Builder.setKeySizeBytes(32);
                loader2Builder.setTagSizeBytes(16);
                loader2Builder.setVariant(com.google.crypto.tink.mac.AesCmacParameters.Variant.TINK);
                cipherTemplate = loader2Builder.build();
            } catch (Exception e4) {
                ErrorLogger.log(e4);
            }
        }
        // Assigned after the block so each final field is set exactly once on every path, failures
        // included.
        SHA256_TEMPLATE = keyTemplate;
        SHA512_TEMPLATE = keyTemplate2;
        CIPHER_TEMPLATE = cipherTemplate;
    }
}
