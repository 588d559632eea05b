/*
 * Gathers the parts of a notification action (icon, title, pending intent, extras and two flags)
 * and turns them into a NotificationCompat.Action in build. The typed constructors set both flags
 * to true and leave actions null, so build goes straight to creating the action. The all-string
 * constructor stores its arguments as given.
 */
package app.core;

import androidx.core.app.NotificationCompat;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActionBuilder {

    public final Object intent;

    public final Object icon;

    public final CharSequence title;

    public final Object extras;

    public boolean isDismissible;

    public boolean isAvailable;

    public final Serializable actions;

    /**
     * An iconRes of 0 means no icon, and any other value becomes a resource icon; extras start as
     * an empty Bundle.
     */
    public ActionBuilder(int iconRes, String title, PendingIntent intent) {
        this(iconRes != 0 ? IconCompat.createWithResource(null, "", iconRes) : null, title, intent, new Bundle());
    }

    public ActionBuilder(boolean isAvailable, String icon, String title, String intent, boolean isDismissible, String extras, String actions) {
        this.isAvailable = isAvailable;
        this.icon = icon;
        this.title = title;
        this.intent = intent;
        this.isDismissible = isDismissible;
        this.extras = extras;
        this.actions = actions;
    }

    public ActionBuilder(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras) {
        this.isAvailable = true;
        this.isDismissible = true;
        this.icon = icon;
        // The title goes through NotificationBuilder.truncateText instead of being stored as
        // given.
        this.title = NotificationBuilder.truncateText(title);
        this.intent = intent;
        this.extras = extras;
        this.actions = null;
        this.isAvailable = true;
        this.isDismissible = true;
    }

    public final NotificationCompat.Action build() {
        BaseSubtitleModel[] baseSubtitleModelArr;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();

        // A null or empty actions list skips this block.
        ArrayList arrayList3 = (ArrayList<BaseSubtitleModel>) this.actions;
        if (arrayList3 != null) {
            Iterator iterator = arrayList3.iterator();
            if (iterator.hasNext()) {
                iterator.next().getClass();
                ThrowHelper.throwClassCast();
                return null;
            }
        }

        if (!arrayList.isEmpty()) {
            BaseSubtitleModel[] baseSubtitleModelArr2 = new BaseSubtitleModel[arrayList.size()];
            arrayList.toArray(baseSubtitleModelArr2);
            baseSubtitleModelArr = baseSubtitleModelArr2;
        } else {
            baseSubtitleModelArr = null;
        }

        BaseSubtitleModel[] actions = null;
        if (!arrayList2.isEmpty()) {
            BaseSubtitleModel[] baseSubtitleModelArr3 = new BaseSubtitleModel[arrayList2.size()];
            arrayList2.toArray(baseSubtitleModelArr3);
            actions = baseSubtitleModelArr3;
        }

        // The icon, intent and extras fields are cast back to their typed forms here, and
        // isAvailable and isDismissible go in as the last two arguments.
        return new NotificationCompat.Action((IconCompat) this.icon, this.title, (PendingIntent) this.intent, (Bundle) this.extras, actions, this.isAvailable, this.isDismissible);
    }
}
