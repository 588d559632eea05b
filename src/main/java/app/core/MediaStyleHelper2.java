/*
 * Adds remote playback info to a media notification style only when playback is flagged active,
 * and returns the same style so calls can be chained.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;

public abstract class MediaStyleHelper2 {
   public static Notification.MediaStyle setRemotePlayback(Notification.MediaStyle style, CharSequence name, int iconResId, PendingIntent activityIntent, Boolean isPlaybackActive) {
      if (isPlaybackActive) {
         style.setRemotePlaybackInfo(name, iconResId, activityIntent);
      }

      return style;
   }
}
