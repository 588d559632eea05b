/*
 * Exposes the support library's API 21 transport-controls wrapper through a public subclass that
 * adds no behavior and forwards the platform controls to the parent constructor.
 */
package app.core;

import android.media.session.MediaController;

public final class MediaControlsAdapter extends android.support.v4.media.session.MediaControllerCompat.TransportControlsApi21 {
    public MediaControlsAdapter(MediaController.TransportControls transportControls) {
        super(transportControls);
    }
}
