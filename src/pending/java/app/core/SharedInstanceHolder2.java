package app.core;

/** Holds a shared AES-SIV parameters instance with a key size of 64, created when the class loads. */
public abstract class SharedInstanceHolder2 {
    /**
     * SHARED is null when the build throws, because the error is only logged. Readers must handle
     * null.
     */
    public static final AesSivParameters SHARED = createSharedInstance();

    private static AesSivParameters createSharedInstance() {
        try {
            AesSivParameters.Builder localAesSivBuilder = AesSivParameters.builder();
            localAesSivBuilder.setKeySize(64);
            localAesSivBuilder.variant = AesSivParameters.Variant.DEFAULT;
            return localAesSivBuilder.build();
        } catch (Exception e) {
            AppLog.logError(e);
            return null;
        }
    }
}
