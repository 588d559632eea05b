/*
 * Links the volume sliders of a media route dialog to their routes, read from each seek bar's tag,
 * and works with the dialog's handler around a user drag.
 */
package app.core;

import androidx.mediarouter.app.MediaRouteDynamicControllerDialog;
import androidx.mediarouter.media.MediaRouter;

import android.widget.SeekBar;

public final class SeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaRouteDynamicControllerDialog owner;

    public SeekBarTouchListener(MediaRouteDynamicControllerDialog listHost) {
        this.owner = listHost;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int seek, boolean state) {
        // Only changes made by the user are acted on, so progress set by code sends no volume
        // request.
        if (state) {
            MediaRouter.RouteInfo info = (MediaRouter.RouteInfo) seekBar.getTag();
            androidx.mediarouter.app.MediaRouteDynamicControllerDialog.MediaRouteVolumeSliderHolder obj = (androidx.mediarouter.app.MediaRouteDynamicControllerDialog.MediaRouteVolumeSliderHolder) this.owner.mVolumeSliderHolderMap.get(info.getId());
            if (obj != null) {
                // A slider at 0 marks the route's holder muted, any other value unmutes it; a
                // route with no holder in the map still gets the volume request.
                obj.setMute(seek == 0);
            }
            info.requestSetVolume(seek);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        MediaRouteDynamicControllerDialog listHost = this.owner;
        if (listHost.mRouteForVolumeUpdatingByUser != null) {
           listHost.mHandler.removeMessages(2);
        }
        // Records which route the user is dragging; if a route was already recorded, any pending
        // message 2 is cleared first.
        listHost.mRouteForVolumeUpdatingByUser = (MediaRouter.RouteInfo) seekBar.getTag();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Message 2 is queued 500 ms after release, so a new drag that starts within that time
        // removes it again in onStartTrackingTouch.
        this.owner.mHandler.sendEmptyMessageDelayed(2, 500L);
    }
}
