/*
 * Routes media-session callbacks to one of two media route dialogs, chosen by kind, and manages
 * the MessageHandler that delivers posted callback messages. A metadata change stores the new
 * description on the dialog and refreshes its art and views. Playback state is stored and shown
 * only by MediaRouteControllerDialog. release unregisters the dialog's controller callback and
 * clears its controller. postMessage and binderDied drop their messages until setHandler has been
 * given a Handler.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.mediarouter.app.MediaRouteControllerDialog;
import androidx.mediarouter.app.MediaRouteDynamicControllerDialog;

public final class MediaControllerCallback implements IBinder.DeathRecipient {
    public final MediaControllerCompat.Callback.StubCompat stub;
    /**
     * Null until setHandler receives a Handler, and reset to null when setHandler receives null.
     */
    public MediaControllerCompat.Callback.MessageHandler handler;
    // Selects how owner is treated: 0 for MediaRouteControllerDialog, anything else for MediaRouteDynamicControllerDialog.
    public final byte kind;
    public final HostBase owner;
    public android.support.v4.media.session.IMediaControllerCallback controller;

    public MediaControllerCallback(HostBase host, byte kind) {
        this.kind = kind;
        this.owner = host;
        this.stub = new MediaControllerCompat.Callback.StubCompat(this);
    }

    public final void release() {
        // Acts only while a controller is set, and nulls it after unregistering, so a second call
        // does nothing.
        switch (kind) {
            case 0:
                MediaRouteControllerDialog h = (MediaRouteControllerDialog) owner;
                MediaControllerCompat r = h.mMediaController;
                if (r != null) {
                    r.unregisterCallback(h.mControllerCallback);
                    h.mMediaController = null;
                }
                break;
            default:
                MediaRouteDynamicControllerDialog h2 = (MediaRouteDynamicControllerDialog) owner;
                MediaControllerCompat r2 = h2.mMediaController;
                if (r2 != null) {
                    r2.unregisterCallback(h2.mControllerCallback);
                    h2.mMediaController = null;
                }
                break;
        }
    }

    /**
     * Left empty: stored playback state changes only through setPlaybackState.
     */
    public final void onPlaybackStateChanged(PlaybackStateCompat playbackStateCompat) {
    }

    public final void postMessage(int what, Object obj, Bundle extras) {
        MediaControllerCompat.Callback.MessageHandler callbackHandler = this.handler;
        if (callbackHandler != null) {
            // obtainMessage ties the message to this handler, so sendToTarget queues it on that
            // handler's looper. The extras may be null.
            Message m = callbackHandler.obtainMessage(what, obj);
            m.setData(extras);
            m.sendToTarget();
        }
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        // A dead binder is reported as message 8 with no payload, delivered only when a handler is
        // set.
        postMessage(8, null, null);
    }

    public final void onMetadataChanged(MediaMetadataCompat metadata) {
        MediaDescriptionCompat obj;
        switch (kind) {
            case 0:
                MediaRouteControllerDialog h = (MediaRouteControllerDialog) owner;
                // Null metadata clears the description rather than keeping the old one.
                if (metadata != null) {
                    MediaDescriptionCompat d = metadata.getDescription();
                    obj = d;
                } else {
                    obj = null;
                }
                h.mDescription = obj;
                // The description is stored first, so the refresh calls that follow run after the
                // dialog holds the new value.
                h.updateArtIconIfNeeded();
                h.update(false);
                break;
            default:
                MediaRouteDynamicControllerDialog h2 = (MediaRouteDynamicControllerDialog) owner;
                if (metadata != null) {
                    MediaDescriptionCompat d2 = metadata.getDescription();
                    obj = d2;
                } else {
                    obj = null;
                }
                h2.mDescription = obj;
                h2.reloadIconIfNeeded();
                h2.updateMetadataViews();
                break;
        }
    }

    public void setPlaybackState(PlaybackStateCompat playbackStateCompat) {
        switch (kind) {
            case 0:
                MediaRouteControllerDialog h = (MediaRouteControllerDialog) owner;
                h.mState = playbackStateCompat;
                h.update(false);
                break;
            // The dynamic dialog keeps no playback state here, so every kind other than 0 ignores
            // the call.
            default:
                break;
        }
    }

    public final void setHandler(Handler handler) {
        // Null unregisters: the current handler is marked unregistered and its pending callbacks
        // and messages are removed, so queued messages never arrive.
        if (handler == null) {
            MediaControllerCompat.Callback.MessageHandler callbackHandler = this.handler;
            if (callbackHandler != null) {
                callbackHandler.mRegistered = false;
                callbackHandler.removeCallbacksAndMessages(null);
                this.handler = null;
            }
            return;
        }
        // The new handler is bound to the given Handler's looper, so messages are handled on that
        // looper's thread.
        MediaControllerCompat.Callback.MessageHandler callbackHandler2 = new MediaControllerCompat.Callback.MessageHandler(this, handler.getLooper());
        this.handler = callbackHandler2;
        callbackHandler2.mRegistered = true;
    }
}
