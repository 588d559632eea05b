/*
 * Binds to the music service on construction and stops its playback through the bound service.
 * When no binding is available, it sends a STOP action to the service if that service reports
 * itself running.
 */
package cv.tvplus.manager;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cv.tvplus.service.MusicPlaybackService;

import dagger.hilt.android.qualifiers.ApplicationContext;

import app.core.BinderOwner;

public final class MusicPlaybackManager {
    /**
     * Not assigned in this class; the connection created in the constructor receives this manager.
     */
    public boolean isBound;
    public MusicPlaybackService service;
    public final Context context;

    public MusicPlaybackManager(@ApplicationContext Context context) {
        this.context = context;
        ServiceConnection connection = new BinderOwner(this, (byte) 1);
        Intent intent = new Intent(context, MusicPlaybackService.class);

        try {
            // Flags of 0 omit BIND_AUTO_CREATE, so this does not start the service; the binding
            // connects only once the service is running.
            context.bindService(intent, connection, 0);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void stopPlayback() {
        try {
            if (this.isBound) {
                MusicPlaybackService service = this.service;
                if (service != null) {
                    service.stopPlayback();
                    return;
                }
            }

            // Not bound: ask a running service to stop itself.
            if (MusicPlaybackService.serviceRunning) {
                Context context = this.context;
                Intent intent = new Intent(this.context, MusicPlaybackService.class);
                intent.setAction("cv.tvplus.action.STOP");
                // startService can throw when the app is in the background on newer Android; the
                // catch below absorbs that.
                context.startService(intent);
            }
        } catch (Exception e) {
            e.getMessage();
        }

    }
}
