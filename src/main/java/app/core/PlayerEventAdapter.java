/*
 * Small adapter that holds a tag byte and an int. As a notification id provider it returns the int
 * for every session. As a ListenerSet event it calls a Player.Listener method with that int.
 */
package app.core;

import androidx.media3.cast.RemoteCastPlayer;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.MediaSession;

public final class PlayerEventAdapter implements DefaultMediaNotificationProvider.NotificationIdProvider, ListenerSet.Event {
    public final byte context;
    public final int notificationId;

    public PlayerEventAdapter(byte b, int i) {
        this.context = b;
        this.notificationId = i;
    }

    @Override
    public int getNotificationId(MediaSession mediaSession) {
        return notificationId;
    }

    @Override
    public void invoke(Object obj) {
        byte b = context;
        int i = notificationId;
        Player.Listener listener = (Player.Listener) obj;
        // Tag 1 reports a playback state, and any other tag reports a repeat mode. For example,
        // tag 1 with 3 calls onPlaybackStateChanged(3), which is Player.STATE_READY.
        switch (b) {
            case 1:
                listener.onPlaybackStateChanged(i);
                break;
            default:
                listener.onRepeatModeChanged(i);
                break;
        }
    }
}
