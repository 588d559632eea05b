/*
 * Runnable that applies a volume value to the media router's currently selected route, reaching
 * the router through the holder's extra object. Kind 0 sets an absolute volume and any other kind
 * adjusts it by a delta.
 */
package app.core;

import androidx.mediarouter.media.MediaRouter;
public final class DeferredCallback2 implements Runnable {
    public final byte kind;
    public final VolumeProviderHolder owner;
    /**
     * Absolute volume level for kind 0, or a signed step for other kinds.
     */
    public final int position;

    public DeferredCallback2(VolumeProviderHolder volumeProviderHolder, int i, byte b) {
        this.kind = b;
        this.owner = volumeProviderHolder;
        this.position = i;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        int i = this.position;
        VolumeProviderHolder volumeProviderHolder = this.owner;
        switch (b) {
            case 0:
                MediaRouter.RouteInfo progressTag = ((androidx.mediarouter.media.GlobalMediaRouter) ((Loader2) volumeProviderHolder.extra).controller).mSelectedRoute;
                // With no selected route, the request is silently dropped.
                if (progressTag != null) {
                    progressTag.requestSetVolume(i);
                }
                break;
            default:
                MediaRouter.RouteInfo progressTag2 = ((androidx.mediarouter.media.GlobalMediaRouter) ((Loader2) volumeProviderHolder.extra).controller).mSelectedRoute;
                if (progressTag2 != null) {
                    // requestUpdateVolume treats the value as a relative change, so for example -1
                    // lowers the volume by one step.
                    progressTag2.requestUpdateVolume(i);
                }
                break;
        }
    }
}
