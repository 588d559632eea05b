package app.core;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

/**
 * One Runnable class covers two service callbacks, so a posted task carries its service and
 * session together.
 */
public final class MediaSessionTask implements Runnable {
    public final byte kind;
    public final MediaSessionService service;
    public final MediaSession session;

    public MediaSessionTask(MediaSessionService mediaSessionService, MediaSession mediaSession, byte b) {
        this.kind = b;
        this.service = mediaSessionService;
        this.session = mediaSession;
    }

    // kind picks which of the two service callbacks is run
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 is left out (README): MediaSessionService's private lambda (private getMediaNotificationManager, package-private MediaNotificationManager), no public member reaches it; nothing builds kind 0.
                /* MediaSessionService.BKlRxusYMqJ3AAGzuF(this.service, this.session);
                break; */
            // Every kind other than 0 runs the second callback.
            default:
                // Kind 1 is left out (README): MediaSessionService's private lambda (private getMediaNotificationManager, package-private MediaNotificationManager), no public member reaches it; nothing builds kind 1.
                /* MediaSessionService.EygNpP5QQLZqvsQ7ZA(this.service, this.session);
                break; */
                break;
        }
    }
}
