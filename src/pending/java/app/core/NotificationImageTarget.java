package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.service.CVTVFirebaseMessagingService;

/**
 * Posts a big-picture notification once the image bitmap arrives. The last constructor argument is
 * never stored.
 */
public final class NotificationImageTarget extends SizedTarget {
    public final String title;
    public final String body;
    public final CVTVFirebaseMessagingService service;
    public final PendingIntent contentIntent;
    public final String channelId;
    public final boolean silent;
    public final NotificationManager notificationManager;
    public final int notificationId;

    public NotificationImageTarget(
            String title, String body, CVTVFirebaseMessagingService service,
            PendingIntent contentIntent, String channelId, boolean silent,
            NotificationManager notificationManager, int notificationId, String str) {
        super(0);
        this.title = title;
        this.body = body;
        this.service = service;
        this.contentIntent = contentIntent;
        this.channelId = channelId;
        this.silent = silent;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void onResourceReady(Object obj) {
        // The loaded resource must be a Bitmap; any other type throws ClassCastException here.
        Bitmap resource = (Bitmap) obj;
        BigPictureStyle style = new BigPictureStyle();
        style.bigLargeIcon = IconCompat.createWithBitmap(resource);
        style.largeIconOverride = null;
        style.useBigLargeIcon = true;
        style.setBigContentTitle(title);
        style.setSummaryText(body);
        NotificationBuilder builder = service.buildBaseNotification(
                title, body, contentIntent, channelId, silent);
        // The same bitmap serves as both the style's big large icon and the builder's large icon.
        builder.setLargeIcon(resource);
        builder.setStyle(style);
        Notification notification = builder.buildNotification();
        // Reusing notificationId replaces any notification already posted under that id.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Nothing to release, since no view is held and the bitmap is only kept by the posted
     * notification.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onPlaceholderCleared(Drawable placeholder) {
    }
}
