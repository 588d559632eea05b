/*
 * Groups a notification id, a notification and a foreground service type for foreground work, with
 * value equality and hashing over all three.
 */
package app.core;

import android.app.Notification;

public final class ForegroundInfo {
    public final int mForegroundServiceType;
    public final Notification mNotification;
    public final int mNotificationId;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the check compares getClass(), only objects of exactly this class can be equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        if (this.mNotificationId == foregroundInfo.mNotificationId && this.mForegroundServiceType == foregroundInfo.mForegroundServiceType) {
            // The two ints are compared first, so the notification's equals runs only when both
            // match.
            return this.mNotification.equals(foregroundInfo.mNotification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = (this.mNotificationId * 31) + this.mForegroundServiceType;
        // Example: id 5 and type 2 give i = 5 * 31 + 2 = 157, so the hash is the notification's
        // hash plus 157 * 31 = 4867.
        return this.mNotification.hashCode() + (i * 31);
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType
                + ", mNotification=" + this.mNotification + "}";
    }
}
