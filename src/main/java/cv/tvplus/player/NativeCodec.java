/*
 * Loads the native "cvcore" library once during class initialization and exposes its native
 * methods through one shared instance. Integer accessors such as getStatus, getPosition and
 * getThreadId return 0 when the library is absent. The byte-array accessors, decodeChunk and
 * getManifestHash report absence through Intrinsics.throwIllegalState instead.
 */
package cv.tvplus.player;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single wrapper around the "cvcore" native methods. Every accessor checks available before it
 * makes a native call.
 */
public final class NativeCodec {
    public static final NativeCodec INSTANCE = new NativeCodec();

    /**
     * Written once, by the static initializer, which runs before any method of the class can be
     * called.
     */
    public static volatile boolean available;

    static {
        // Stays false unless loadLibrary returns normally, so any Throwable it raises leaves every
        // guarded accessor on its fallback path.
        boolean loaded = false;
        try {
            System.loadLibrary("cvcore");
            loaded = true;
        } catch (Throwable ignored) {}
        available = loaded;
    }

    private final native int vg(byte[] data, int size);
    private final native byte[] bk();
    private final native int rp();
    private final native byte[] caps();
    private final native byte[] mux(int what);
    private final native byte[] cfg(int id);
    private final native int bi();
    private final native int sg(int id);
    private final native int tid();
    private final native void warm(boolean active);

    public int decodeChunk(int offset, byte[] data) {
        // Data accessors report a missing library through Intrinsics.throwIllegalState. If that call
        // returns, the caller gets 0 or null.
        if (!available) { Intrinsics.throwIllegalState("cvcore native library unavailable"); return 0; }
        return vg(data, offset);
    }

    public int getStatus(int id) {
        if (!available) return 0;
        Object res;
        // The boxed Integer and a Result.Failure share one Object slot, so a native exception
        // becomes a value and the method returns 0 instead of throwing.
        try { res = sg(id); } catch (Throwable t) { res = ResultKt.createFailure(t); }
        if (res instanceof Result.Failure) return 0;
        return ((Number) res).intValue();
    }

    public int getPosition() {
        if (!available) return 0;
        return rp();
    }

    public void warmUp() {
        if (!available) return;
        // The native warm call runs with true, and any Throwable it raises is dropped, so warmUp
        // never propagates a native failure.
        try { warm(true); } catch (Throwable t) {}
    }

    public int getThreadId() {
        if (!available) return 0;
        Object res;
        // Same failure-to-zero pattern as getStatus, so a native error and a missing library both
        // yield 0.
        try { res = tid(); } catch (Throwable t) { res = ResultKt.createFailure(t); }
        if (res instanceof Result.Failure) return 0;
        return ((Number) res).intValue();
    }

    public byte[] getCaps() {
        if (!available) { Intrinsics.throwIllegalState("cvcore native library unavailable"); return null; }
        return caps();
    }

    public byte[] getConfig(int id) {
        if (!available) { Intrinsics.throwIllegalState("cvcore native library unavailable"); return null; }
        return cfg(id);
    }

    public byte[] getData() {
        if (!available) { Intrinsics.throwIllegalState("cvcore native library unavailable"); return null; }
        return bk();
    }

    public int getManifestHash() {
        if (!available) { Intrinsics.throwIllegalState("cvcore native library unavailable"); return 0; }
        return bi();
    }
}
