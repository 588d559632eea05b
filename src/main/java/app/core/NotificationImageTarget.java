/*
 * Glide target that turns a loaded image into a big-picture notification. When the bitmap arrives,
 * it asks the messaging service for the base notification, built from the stored title, body,
 * intent, channel and silent flag. It then adds the picture style and posts the result under
 * notificationId. The notification is posted only from onResourceReady, and clearing the load does
 * nothing.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import cv.tvplus.service.CVTVFirebaseMessagingService;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {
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
        super();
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
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The expanded view shows the bitmap with the title on top and body as the summary line.
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(resource);
        style.bigLargeIcon((Bitmap) null);
        style.setBigContentTitle(title);
        style.setSummaryText(body);
        // The base builder comes from the service, so the channel, intent and silent handling
        // match the service's other notifications.
        NotificationCompat.Builder builder = service.buildBaseNotification(
                title, body, contentIntent, channelId, silent);
        // The same bitmap serves as both the style's big picture and the builder's large icon; the
        // expanded view hides the large icon.
        builder.setLargeIcon(resource);
        builder.setStyle(style);
        Notification notification = builder.build();
        // Posting with an id already in use replaces that notification instead of adding a second
        // one.
        notificationManager.notify(notificationId, notification);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    public void onPlaceholderCleared(Drawable placeholder) {
    }
}
