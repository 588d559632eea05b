/*
 * Two static helpers that set a Notification.Action.Builder's emphasis hint and style hint to 0.
 */
package app.core;

import android.app.Notification;

public abstract class NotificationActionHints {
    public static void applyDefaultEmphasis(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static void applyDefaultStyle(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
