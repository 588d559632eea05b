package app.core;

/**
 * Holds three templates built once at class load. Any of them may be null if its build threw, so
 * callers must check.
 */
public abstract class KeyTemplates2 {
    public static final CipherTemplate CIPHER_TEMPLATE;
    public static final KeyTemplate SHA256_TEMPLATE;
    public static final KeyTemplate SHA512_TEMPLATE;

    static {
        // Locals start as null, so any template that is never reached or fails to build stays
        // null.
        KeyTemplate keyTemplate = null;
        KeyTemplate keyTemplate2 = null;
        CipherTemplate cipherTemplate = null;
        // The first template that fails to build stops the rest; those left unbuilt stay null.
        templates:
        {
            try {
                CodecProbeBuilder codecProbeBuilderBuilder = KeyTemplate.builder();
                codecProbeBuilderBuilder.keySize = 32;
                codecProbeBuilderBuilder.ivSize = 16;
                codecProbeBuilderBuilder.outputPrefix = OutputPrefixType.DEFAULT_PREFIX;
                codecProbeBuilderBuilder.hash = HashAlgorithm.SHA256;
                keyTemplate = codecProbeBuilderBuilder.build();
            } catch (Exception e) {
                // Failures are logged and not rethrown, so loading this class never fails.
                ErrorLogger.log(e);
                break templates;
            }
            // This result is not kept. It matters only in that a throw here leaves SHA512_TEMPLATE
            // and CIPHER_TEMPLATE null.
            try {
                CodecProbeBuilder codecProbeBuilderBuilder1 = KeyTemplate.builder();
                codecProbeBuilderBuilder1.keySize = 32;
                codecProbeBuilderBuilder1.ivSize = 32;
                codecProbeBuilderBuilder1.outputPrefix = OutputPrefixType.DEFAULT_PREFIX;
                codecProbeBuilderBuilder1.hash = HashAlgorithm.SHA256;
                codecProbeBuilderBuilder1.build();
            } catch (Exception e1) {
                ErrorLogger.log(e1);
                break templates;
            }
            // Also discarded; a throw here likewise stops the remaining builds.
            try {
                CodecProbeBuilder codecProbeBuilderBuilder2 = KeyTemplate.builder();
                codecProbeBuilderBuilder2.keySize = 64;
                codecProbeBuilderBuilder2.ivSize = 32;
                codecProbeBuilderBuilder2.outputPrefix = OutputPrefixType.DEFAULT_PREFIX;
                codecProbeBuilderBuilder2.hash = HashAlgorithm.SHA512;
                codecProbeBuilderBuilder2.build();
            } catch (Exception e2) {
                ErrorLogger.log(e2);
                break templates;
            }
            try {
                CodecProbeBuilder codecProbeBuilderBuilder3 = KeyTemplate.builder();
                codecProbeBuilderBuilder3.keySize = 64;
                codecProbeBuilderBuilder3.ivSize = 64;
                codecProbeBuilderBuilder3.outputPrefix = OutputPrefixType.DEFAULT_PREFIX;
                codecProbeBuilderBuilder3.hash = HashAlgorithm.SHA512;
                keyTemplate2 = codecProbeBuilderBuilder3.build();
            } catch (Exception e3) {
                ErrorLogger.log(e3);
                break templates;
            }
            // The cipher template is built last, so its failure affects no other field and needs
            // no break.
            try {
                Loader2 loader2Builder = CipherTemplate.builder();
                loader2Builder.setKeySize(32);
                loader2Builder.setIvSize(16);
                loader2Builder.controller = KeyAccess.TinkGroup0;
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
