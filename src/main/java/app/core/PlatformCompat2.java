package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.SweepGradient;
import android.media.AudioTrack;
import android.opengl.EGL15;
import android.opengl.EGLDisplay;
import android.opengl.EGLSync;

import java.util.concurrent.Executor;

/**
 * These calls need Android API level 29 or higher, so callers must check the version first.
 */
public abstract class PlatformCompat2 {
    public static void doNothing() {
    }

    public static EGLSync createEglFence(EGLDisplay eLDisplay, long[] jArr) {
        // jArr is the attribute list, read from index 0.
        return EGL15.eglCreateSync(eLDisplay, 12612, jArr, 0);
    }

    public static void releaseEglSync(EGLDisplay eLDisplay, EGLSync eLSync) {
        EGL15.eglDestroySync(eLDisplay, eLSync);
    }

    /**
     * Makes the same call as releaseEglSync.
     */
    public static void destroyEglSync(EGLDisplay eLDisplay, EGLSync eLSync) {
        EGL15.eglDestroySync(eLDisplay, eLSync);
    }

    /**
     * Makes the same call as createEglFence.
     */
    public static EGLSync createEglFenceCompat(EGLDisplay eGLDisplay, long[] j) {
        return EGL15.eglCreateSync(eGLDisplay, 12612, j, 0);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static SweepGradient createSweepGradient(float f, float f2, long[] jArr, float[] fArr) {
        return new SweepGradient(f, f2, jArr, fArr);
    }

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The platform method takes the flags and executor before the connection. Connection
        // callbacks run on the executor.
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
