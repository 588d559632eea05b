/*
 * Mutable notification settings object: callers fill its public fields and use the setters, which
 * either store a value or edit the wrapped Notification directly. buildNotification hands this
 * object to NotificationCompatBuilder, which reads the fields into a platform builder. The
 * attached style then applies itself, may replace the content, big and heads-up views, and adds
 * its extras to the built notification. A style must be set before building for those steps to
 * run. Helper methods cap long texts at 5120 characters.
 */
package app.core;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.graphics.drawable.IconCompat;

import cv.tvplus.R;

import java.util.ArrayList;

public final class NotificationBuilder {
    public boolean alertable = true;
    public final ArrayList actions = new ArrayList();
    public final Context context;
    public final boolean isEnabled;
    public final ArrayList invisibleActions = new ArrayList();
    public final ArrayList pendingMessages;
    public final ArrayList people = new ArrayList();

    public Bundle extras;
    public final Notification notification;

    /**
     * The when time is the moment of construction, and -1 is the platform's default stream value.
     * channelId is kept for the compat builder.
     */
    public NotificationBuilder(Context context, String channelId) {
        isEnabled = true;
        pendingMessages = new ArrayList();
        notification = new Notification();
        this.context = context;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = -1;
        visibility = 0;
        this.channelId = channelId;
    }

    public String category;
    public String channelId;
    public PendingIntent contentIntent;
    public CharSequence contentText;
    public CharSequence contentTitle;
    public byte importance = 0;
    public boolean isGroupSummary;
    public boolean isLocalOnly = false;
    public boolean isOngoing;
    public boolean showBadge;
    public boolean showWhen;
    public int progress = 0;
    public int progressMax = 0;
    public NotificationCompat.Style style;
    public CharSequence subText;
    public int visibility;

    // Texts are capped at 5120 characters
    public static String truncateText(CharSequence text) {

        if (text == null) {
            return null;
        }

        // A 6000-character text returns its first 5120 characters as a String. Null input gives
        // null, and shorter text gives its plain String form.
        String textStr = (String) text.toString();
        if (textStr == null || textStr.length() <= 5120) {
            return textStr;
        }

        return textStr.substring(0, 5120);
    }

    /**
     * Same limit, but the input is returned as is when short enough, and longer text is cut with
     * subSequence rather than converted to a String.
     */
    public static CharSequence truncateCharSequence(CharSequence text) {
        if (text == null || text.length() <= 5120) {
            return text;
        }
        return text.subSequence(0, 5120);
    }

    public final void setDefaults(int i) {
        Notification jexlNode = this.notification;
        jexlNode.defaults = i;
        // Requesting default lights (bit 4) also turns on FLAG_SHOW_LIGHTS (bit 1) in the flags.
        if ((i & 4) != 0) {
            jexlNode.flags |= 1;
        }
    }

    public final void setStyle(NotificationCompat.Style notificationStyle) {
        // Setting the current style again does nothing; a new style is told about this builder.
        if (this.style != notificationStyle) {
            this.style = notificationStyle;
            notificationStyle.setBuilder(this);
        }
    }

    public final void setFlag(int i, boolean z) {
        Notification jexlNode = this.notification;
        if (z) {
            // Sets or clears only the bits in the given mask; all other flags are kept.
            jexlNode.flags |= i;
        } else {
            jexlNode.flags &= ~i;
        }

    }

    public final Notification buildNotification() {
        // The compat builder copies this object's fields, and the style is read back through the
        // compat builder's reference to this object.
        androidx.core.app.NotificationCompatBuilder callbackResult = new androidx.core.app.NotificationCompatBuilder(this);
        NotificationCompat.Style notificationStyle = ((NotificationBuilder) callbackResult.mBuilderCompat).style;
        if (notificationStyle != null) {
            // The style applies itself before build so that its changes reach the platform
            // builder.
            notificationStyle.apply(callbackResult);
        }
        RemoteViews makeContentView = notificationStyle != null ? notificationStyle.makeContentView(callbackResult) : null;
        Notification jexlNode = ((Notification.Builder) callbackResult.mBuilder).build();
        // Style-made views replace the built ones only when they are non-null.
        if (makeContentView != null) {
            jexlNode.contentView = makeContentView;
        }
        if (notificationStyle != null) {
            RemoteViews bigContentView = notificationStyle.makeBigContentView(callbackResult);
            if (bigContentView != null) {
                jexlNode.bigContentView = bigContentView;
            }
        }
        if (notificationStyle != null) {
            RemoteViews headsUpContentView = ((NotificationBuilder) callbackResult.mBuilderCompat).style.makeHeadsUpContentView(callbackResult);
            if (headsUpContentView != null) {
                jexlNode.headsUpContentView = headsUpContentView;
            }
        }
        if (notificationStyle != null) {
            Bundle bundle = jexlNode.extras;
            if (bundle != null) {
                // Style extras go into the built notification's own extras bundle, if it has one.
                notificationStyle.addCompatExtras(bundle);
            }
        }
        return jexlNode;
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat createWithBitmap;
        if (bitmap == null) {
            createWithBitmap = null;
        } else {
            // From API 27 the bitmap is used at full size.
            if (Build.VERSION.SDK_INT >= 27) {
                createWithBitmap = IconCompat.createWithBitmap(bitmap);
            } else {
                // Older releases need the bitmap scaled down to the maximum large icon size
                Context context = this.context;
                Resources resources = context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > dimensionPixelSize || bitmap.getHeight() > dimensionPixelSize2) {
                    // The scale factor is the tighter of the two ratios, which keeps the aspect
                    // ratio. Example: a 200x100 bitmap with 100x100 limits gives min(0.5, 1.0) =
                    // 0.5, so the result is 100x50. Math.max(1, ...) avoids dividing by zero, and
                    // Math.ceil rounds up.
                    double min = Math.min((double) dimensionPixelSize / Math.max(1, bitmap.getWidth()), (double) dimensionPixelSize2 / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * min), (int) Math.ceil(min * bitmap.getHeight()), true);
                }
                createWithBitmap = IconCompat.createWithBitmap(bitmap);
            }
        }
        // A null bitmap clears any earlier large icon.
        largeIcon = createWithBitmap;
    }

    public IconCompat largeIcon;
    public int number = 0;
    public int color;
    public String group;
}
