package app.core;

import androidx.car.app.model.OnClickListener;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * The rows of the car playback controls: kind 0 toggles shuffle, any other kind repeat-current.
 * The media service is started, then the toggle is queued for it (Repository kind 1).
 */
public final class ShuffleRepeatClickListener implements OnClickListener {
    public final MediaBrowseScreen screen;
    public final byte kind;

    public ShuffleRepeatClickListener(MediaBrowseScreen screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        PlaybackControl control = this.kind == 0 ? PlaybackControl.SHUFFLE : PlaybackControl.REPEAT;
        MediaServiceStarter.startMediaService(this.screen.getCarContext());
        MutableSharedFlow requests = PlaybackControlRequests.requests;
        // a second call is made when the first one returns false
        if (!requests.tryEmit(control)) {
            requests.tryEmit(control);
        }
    }
}
