package app.core;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

/**
 * One Handler.Callback shape shared by several targets. $type picks which static method receives
 * the target and the message.
 */
public final class MessageDispatcher implements Handler.Callback {
    public final byte $type;
    public final Object target;
    
    public MessageDispatcher(Object target, byte $type) {
        this.$type = $type;
        this.target = target;
    }
    
    @Override
    public boolean handleMessage(Message message) {
        // target must be an instance of the class for its $type, or the cast throws
        // ClassCastException. Any value other than 0–4 goes to StuckPlayerDetector. The returned
        // boolean is passed back unchanged as the handleMessage result.
        switch ($type) {
            // Kind 0 is left out (README): ConcatenatingMediaSource private handleMessage; nothing builds kind 0.
            /* case 0:
                return ConcatenatingMediaSource.rhX8YioBegr6AUv9Lo((ConcatenatingMediaSource) target, message);
            */
            // Kind 1 is left out (README): ConcatenatingMediaSource2 private handleMessage; nothing builds kind 1.
            /* case 1:
                return ConcatenatingMediaSource2.rhX8YioBegr6AUv9Lo((ConcatenatingMediaSource2) target, message);
            */
            // Kind 2 is left out (README): DownloadManager private handleMainMessage; nothing builds kind 2.
            /* case 2:
                return DownloadManager.rhX8YioBegr6AUv9Lo((DownloadManager) target, message);
            */
            // Kind 3 is left out (README): ListenerSet private handleMessage; nothing builds kind 3.
            /* case 3:
                return ListenerSet.rhX8YioBegr6AUv9Lo((ListenerSet) target, message);
            */
            // Kind 4 is left out (README): PlayerNotificationManager private handleMessage; nothing builds kind 4.
            /* case 4:
                return PlayerNotificationManager.fqgfJP0XvsUMBqsh4U((PlayerNotificationManager) target, message);
            */
            // Kind 5 is left out (README): StuckPlayerDetector private handleMessage; nothing builds kind 5.
            /* default:
                return StuckPlayerDetector.fqgfJP0XvsUMBqsh4U((StuckPlayerDetector) target, message);
            */
        }
        return false;
    }
}
