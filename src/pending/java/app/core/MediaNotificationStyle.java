/*
 * Notification style that builds a platform media style from the stored compact-view action
 * indices and session token, then sets it on the builder's underlying Notification.Builder. Both
 * content view hooks return null, so no custom RemoteViews are supplied.
 */
package app.core;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat.Token;
import android.widget.RemoteViews;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

public final class MediaNotificationStyle extends NotificationCompat.Style {
    /**
     * Both fields are read only when apply runs, so whatever is assigned before the notification
     * is built is what gets used.
     */
    public int[] compactViewActions;
    public Token token;

    @Override
    public final void apply(NotificationBuilderWithBuilderAccessor builder) {
        // On SDK 34 and up, remote playback info is set on the style before actions and token are
        // filled in.
        if (Build.VERSION.SDK_INT >= 34) {
            MediaStyleHelper.setMediaStyle((Notification.Builder) builder.getBuilder(), MediaStyleHelper.fillInMediaStyle(RemotePlaybackHelper.setRemotePlaybackInfo(MediaStyleHelper.createMediaStyle(), null, 0, null, Boolean.FALSE), this.compactViewActions, this.token));
        } else {
            // Below SDK 34 the remote playback step is skipped, and actions and token are filled
            // in the same way.
            MediaStyleHelper.setMediaStyle((Notification.Builder) builder.getBuilder(), MediaStyleHelper.fillInMediaStyle(MediaStyleHelper.createMediaStyle(), this.compactViewActions, this.token));
        }
    }

    @Override
    public final RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }

    @Override
    public final RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
        return null;
    }
}
