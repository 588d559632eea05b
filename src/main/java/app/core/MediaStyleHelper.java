/*
 * Static helpers that build and configure the platform Notification.MediaStyle and attach it to a
 * notification builder. configureStyle sets the compact-view action indices and the media session
 * only when each argument is non-null, and leaves the style unchanged otherwise. It unwraps the
 * compat session token into the platform MediaSession.Token. It returns the same style object so
 * the result can be passed straight to applyStyle.
 */
package app.core;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat;

public abstract class MediaStyleHelper {
    public static void applyStyle(Notification.Builder builder, Notification.MediaStyle style) {
        builder.setStyle(style);
    }

    public static void setMediaSession(Notification.MediaStyle mediaStyle, MediaSession.Token token) {
        mediaStyle.setMediaSession(token);
    }

    public static void setShowActionsInCompactView(Notification.MediaStyle mediaStyle, int... iArr) {
        mediaStyle.setShowActionsInCompactView(iArr);
    }

    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    public static Notification.MediaStyle configureStyle(Notification.MediaStyle mediaStyle, int[] iArr, MediaSessionCompat.Token mediaSessionCompat$Token) {
        if (iArr != null) {
            setShowActionsInCompactView(mediaStyle, iArr);
        }
        if (mediaSessionCompat$Token != null) {
            // getToken returns an Object, so the platform token type is restored with a cast.
            setMediaSession(mediaStyle, (MediaSession.Token) mediaSessionCompat$Token.getToken());
        }
        return mediaStyle;
    }
}
