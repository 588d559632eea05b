/*
 * Mirrors a SurfaceHolder's surface lifecycle into Compose state. When mpv is enabled, it also
 * attaches the MPV instance to that surface or detaches it. surfaceCreated publishes the surface
 * before attaching. surfaceDestroyed clears the surface and the attached flag before detaching.
 * All four MutableState objects come from the creator, so anything that reads them sees each
 * change.
 */
package app.core;

import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.compose.runtime.MutableState;

import is.xyz.mpv.MPV;

public final class SurfaceStateCallback implements SurfaceHolder.Callback {
    public final MutableState $mpvEnabled;
    public final MutableState $mpvReady;
    public final MutableState $surfaceState;
    public final MutableState $surfaceAttached;

    public SurfaceStateCallback(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$surfaceState = mutableState;
        this.$mpvEnabled = mutableState2;
        this.$mpvReady = mutableState3;
        this.$surfaceAttached = mutableState4;
    }

    /**
     * Size and format changes need no action here.
     */
    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.$surfaceState.setValue(surfaceHolder.getSurface());
        if (((Boolean) this.$mpvEnabled.getValue()).booleanValue()) {
            try {
                MPV mpv = (MPV) this.$mpvReady.getValue();
                if (mpv != null) {
                    Surface surface = surfaceHolder.getSurface();
                    mpv.attachSurface(surface);
                }
                // The flag becomes true even when no MPV instance is ready yet, as long as mpv is
                // enabled and nothing threw.
                this.$surfaceAttached.setValue(Boolean.TRUE);
            } catch (Exception unused) {
            }
        }
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.$surfaceState.setValue(null);
        // The attached flag drops before detachSurface runs, so it reads false even if detaching
        // throws.
        this.$surfaceAttached.setValue(Boolean.FALSE);
        if (((Boolean) this.$mpvEnabled.getValue()).booleanValue()) {
            try {
                MPV mpv = (MPV) this.$mpvReady.getValue();
                if (mpv != null) {
                    mpv.detachSurface();
                }
            } catch (Exception unused) {
            }
        }
    }
}
