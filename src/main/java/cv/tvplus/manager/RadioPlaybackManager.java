/*
 * Binds to the radio service when created. stopPlayback calls stopRadio on the bound service, or,
 * if unbound, sends a STOP action only while the service's instanceAlive flag is set.
 */
package cv.tvplus.manager;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import cv.tvplus.service.RadioPlayerService;

import dagger.hilt.android.qualifiers.ApplicationContext;

import app.core.BinderOwner;

public final class RadioPlaybackManager {
    /**
     * Not assigned in this class; the BinderOwner built in the constructor is given this manager.
     */
    public boolean isBound;
    public RadioPlayerService service;
    public final Context context;

    public RadioPlaybackManager(@ApplicationContext Context context) {
        this.context = context;
        ServiceConnection connection = new BinderOwner(this, (byte) 2);
        Intent intent = new Intent(context, RadioPlayerService.class);

        try {
            // Flags of 0 mean binding does not create the service; it connects once the service is
            // started elsewhere.
            context.bindService(intent, connection, 0);
        } catch (Exception e) {
            e.getMessage();
        }

    }

    public final void stopPlayback() {
        Context context = this.context;

        try {
            if (this.isBound) {
                RadioPlayerService service = this.service;
                if (service != null) {
                    service.stopRadio();
                    return;
                }
            }

            // Not bound: ask a running service to stop itself.
            if (RadioPlayerService.instanceAlive) {
                Intent intent = new Intent(context, RadioPlayerService.class);
                intent.setAction("cv.tvplus.action.STOP");
                context.startService(intent);
            }
        } catch (Exception e) {
            // Failures, including startService being refused in the background, are absorbed here,
            // so stopping does not throw an Exception to the caller.
            e.getMessage();
        }

    }
}
