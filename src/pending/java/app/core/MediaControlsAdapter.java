package app.core;

import android.media.session.MediaController;

/**
 * Adds no behaviour. All transport calls go to the base class.
 */
public final class MediaControlsAdapter extends TransportControlsBase {
    public MediaControlsAdapter(MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
