/*
 * Ties the player notification to the radio service: a posted notification moves the service to
 * the foreground, and a dismissal by the user stops the radio.
 */
package app.core;

import android.app.Notification;
import android.util.Log;

import androidx.media3.ui.PlayerNotificationManager;

import cv.tvplus.service.RadioPlayerService;

public final class RadioNotificationListener implements PlayerNotificationManager.NotificationListener {
    public final RadioPlayerService service;

    public RadioNotificationListener(RadioPlayerService service) {
        this.service = service;
    }

    @Override
    public final void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // Cancellations the user did not cause leave playback running.
        if (dismissedByUser) {
            this.service.stopRadio();
        }
    }

    @Override
    public final void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        // Throws NullPointerException when notification is null, before startForeground is tried.
        notification.getClass();
        try {
            this.service.startForeground(notificationId, notification);
        } catch (Exception e) {
            // Playback goes on without foreground status, as in the music service; the failure is logged.
            Log.w("RadioNotificationListener", "startForeground failed", e);
        }
    }
}
