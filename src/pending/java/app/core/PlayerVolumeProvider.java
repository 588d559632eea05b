/*
 * Receives platform volume requests for a media route and passes each amount, with the owning
 * holder, to the router's callback handler as a DeferredCallback2. onAdjustVolume tags it 1 and
 * onSetVolumeTo tags it 0.
 */
package app.core;

import android.media.VolumeProvider;

/**
 * Volume requests are not applied on the calling thread. They are posted to the route controller's
 * host, which applies them later.
 */
public final class PlayerVolumeProvider extends VolumeProvider {
    public final VolumeProviderHolder owner;

    /**
     * The ints and string go straight to VolumeProvider as control type, maximum volume, current
     * volume and control id.
     */
    public PlayerVolumeProvider(VolumeProviderHolder volumeProviderHolder, int i, int i2, int i3, String str) {
        super(i, i2, i3, str);
        this.owner = volumeProviderHolder;
    }

    @Override
    public final void onAdjustVolume(int i) {
        VolumeProviderHolder volumeProviderHolder = this.owner;
        // The holder's extra must be a Loader2 whose controller is a GlobalMediaRouter, or these
        // casts throw ClassCastException.
        Loader2 loader2 = (Loader2) volumeProviderHolder.extra;
        ((androidx.mediarouter.media.GlobalMediaRouter) loader2.controller).mCallbackHandler.post(new DeferredCallback2(volumeProviderHolder, i, (byte) 1));
    }

    @Override
    public final void onSetVolumeTo(int i) {
        VolumeProviderHolder volumeProviderHolder = this.owner;
        // Same path as onAdjustVolume, but with tag 0 instead of 1.
        Loader2 loader2 = (Loader2) volumeProviderHolder.extra;
        ((androidx.mediarouter.media.GlobalMediaRouter) loader2.controller).mCallbackHandler.post(new DeferredCallback2(volumeProviderHolder, i, (byte) 0));
    }
}
