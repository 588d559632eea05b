/*
 * Turns system volume requests for a remote playback route into tasks posted to the media router,
 * each carrying the holder and the requested value.
 */
package app.core;

import android.media.VolumeProvider;

/**
 * Both callbacks post to the controller's handler, so the volume work runs on that handler's
 * thread, not the caller's.
 */
public final class VolumeKeyProvider extends VolumeProvider {

    public final VolumeProviderHolder holder;

    public VolumeKeyProvider(VolumeProviderHolder holder, int volumeControlType, int maxVolume, int currentVolume) {
        super(volumeControlType, maxVolume, currentVolume);
        this.holder = holder;
    }

    @Override
    public final void onAdjustVolume(int direction) {
        // The cast chain assumes holder.extra is a Loader2 whose controller is a
        // GlobalMediaRouter; any other type throws ClassCastException here.
        VolumeProviderHolder holder = this.holder;
        ((androidx.mediarouter.media.GlobalMediaRouter) ((Loader2) holder.extra).controller).mCallbackHandler.post(new DeferredCallback2(holder, direction, (byte) 1));
    }

    /**
     * Tag 0 marks an absolute level, while onAdjustVolume's tag 1 marks a relative direction.
     */
    @Override
    public final void onSetVolumeTo(int volume) {
        VolumeProviderHolder holder = this.holder;
        ((androidx.mediarouter.media.GlobalMediaRouter) ((Loader2) holder.extra).controller).mCallbackHandler.post(new DeferredCallback2(holder, volume, (byte) 0));
    }
}
