package cv.tvplus.player.avs;

/**
 * Loader for the davs2 (AVS2) / uavs3d (AVS3) native library. Caches the
 * result of the native probe for each codec.
 */
public abstract class AvsDecoderLibrary {
    public static final boolean nativeLoaded;

    static {
        boolean loaded = false;
        try {
            System.loadLibrary("cvavsdec");
            loaded = true;
        } catch (Throwable ignored) {
        }
        nativeLoaded = loaded;
    }

    private static native boolean nativeProbe(boolean isAvs3);

    /**
     * Probe results are cached separately for each codec. 0 means not yet probed.
     */
    public static volatile int avs2Probe = 0; // 0 unknown, 1 yes, -1 no
    public static volatile int avs3Probe = 0;

    public static boolean isSupported(boolean isAvs3) {
        if (!nativeLoaded) return false;
        int probe = isAvs3 ? avs3Probe : avs2Probe;
        // Concurrent first callers may each run the probe, and the last write wins. A probe that
        // throws counts as unsupported and is cached, so it is never retried.
        if (probe == 0) {
            boolean ok = false;
            try { ok = nativeProbe(isAvs3); } catch (Throwable ignored) {}
            probe = ok ? 1 : -1;
            if (isAvs3) avs3Probe = probe; else avs2Probe = probe;
        }
        return probe == 1;
    }
}
