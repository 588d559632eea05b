/*
 * Wraps a framework MediaSession behind MediaSessionCompat types: the constructor creates the
 * session, builds a compat token from its token and sessionCallback, and sets its flags.
 * setCallback installs a compat callback on the session, and the current controller info is stored
 * for the ControllerInfoHolder interface. Access to the callback and the controller info goes
 * through one lock.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.os.RemoteCallbackList;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.media.MediaSessionManager;
import android.support.v4.media.session.PlaybackStateCompat;

public class MediaSessionWrapper implements ControllerInfoHolder {
    /**
     * Guards callback and controllerInfo, so readers and writers on different threads see
     * consistent values.
     */
    public final Object lock = new Object();
    public final RemoteCallbackList controllers = new RemoteCallbackList<>();
    public final MediaSession mediaSession;
    public final android.support.v4.media.session.BKlRxusYMqJ3AAGzuF sessionCallback;
    public final MediaSessionCompat.Token token;
    public MediaMetadataCompat metadata;
    public MediaSessionCompat.Callback callback;
    public PlaybackStateCompat playbackState;
    public MediaSessionManager.RemoteUserInfo controllerInfo;

    public MediaSessionWrapper(Context context) {
        mediaSession = createMediaSession(context);
        sessionCallback = new android.support.v4.media.session.BKlRxusYMqJ3AAGzuF(this);
        // createMediaSession must already have run, because the compat token wraps this session's
        // token together with sessionCallback.
        token = new MediaSessionCompat.Token(mediaSession.getSessionToken(), sessionCallback);
        mediaSession.setFlags(3);
    }

    public final void setCallback(MediaSessionCompat.Callback callback, Handler handler) {
        synchronized (lock) {
            this.callback = callback;
            // A null callback clears the framework callback, and setSessionImpl is then skipped.
            mediaSession.setCallback(callback == null ? null : callback.mCallbackFwk, handler);
            if (callback != null) {
                callback.setSessionImpl(this, handler);
            }
        }
    }

    @Override // ControllerInfoHolder interface
    public void setCurrentControllerInfo(MediaSessionManager.RemoteUserInfo controllerInfo) {
        synchronized (lock) {
            this.controllerInfo = controllerInfo;
        }
    }

    @Override
    public MediaSessionManager.RemoteUserInfo getCurrentControllerInfo() {
        synchronized (lock) {
            return controllerInfo;
        }
    }

    /**
     * Runs from the constructor; subclasses may override it to supply a different session, but
     * their own fields are not yet set when it runs.
     */
    public MediaSession createMediaSession(Context context) {
        return new MediaSession(context, "CastMediaSession");
    }
}
