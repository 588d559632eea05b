/*
 * Static helpers that build a MediaSession.QueueItem from a description and a queue id, and read
 * those two values back.
 */
package app.core;

import android.media.MediaDescription;
import android.media.session.MediaSession;

public abstract class QueueItemUtil {
    public static MediaSession.QueueItem createQueueItem(MediaDescription description, long j) {
        return new MediaSession.QueueItem(description, j);
    }

    public static MediaDescription getDescription(MediaSession.QueueItem item) {
        return item.getDescription();
    }

    public static long getQueueId(MediaSession.QueueItem item) {
        return item.getQueueId();
    }
}
