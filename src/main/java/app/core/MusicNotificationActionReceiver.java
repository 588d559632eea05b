/*
 * Supplies two custom notification actions, Stop and a lyrics toggle, for a Media3
 * PlayerNotificationManager tied to a MusicPlaybackService. createCustomActions builds each action
 * around a PendingIntent that starts the service with an action string. Each action is keyed by an
 * id that getCustomActions also lists, and onCustomAction maps those ids back to service calls.
 * The lyrics label is read from the service's lyricsVisible flag at build time, which is why the
 * toggle ends by calling updateNotification.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import cv.tvplus.R;
import cv.tvplus.service.MusicPlaybackService;

import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

public final class MusicNotificationActionReceiver implements PlayerNotificationManager.CustomActionReceiver {
    public final MusicPlaybackService service;

    public MusicNotificationActionReceiver(MusicPlaybackService service) {
        this.service = service;
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.CustomActionReceiver
    public final Map createCustomActions(Context context, int instanceId) {
        // FLAG_UPDATE_CURRENT reuses a matching PendingIntent while replacing its extras, and
        // FLAG_IMMUTABLE stops whoever fires it from filling in the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        Intent stopIntent = new Intent(context, MusicPlaybackService.class).setAction("cv.tvplus.action.STOP");
        PendingIntent stopPending = PendingIntent.getService(context, 104, stopIntent, flags);
        
        String stopLabel = "Stop";
        int stopIcon = R.drawable.ic_close;
        NotificationCompat.Action stopAction = new NotificationCompat.Action(stopIcon, stopLabel, stopPending);
        Pair stopPair = new Pair("cv.tvplus.pnm.STOP", stopAction);

        // The label follows the current state: while lyrics are shown, the button offers to hide
        // them.
        String lyricsLabel = service.lyricsVisible ? "Hide Lyrics" : "Show Lyrics";
        Intent lyricsIntent = new Intent(context, MusicPlaybackService.class)
                .setAction("cv.tvplus.action.TOGGLE_LYRICS");
        PendingIntent lyricsPending = PendingIntent.getService(context, 105, lyricsIntent, flags);
        int lyricsIcon = R.drawable.ic_lyrics;
        NotificationCompat.Action lyricsAction = new NotificationCompat.Action(lyricsIcon, lyricsLabel, lyricsPending);
        Pair lyricsPair = new Pair("cv.tvplus.pnm.TOGGLE_LYRICS", lyricsAction);

        return MapsKt.mapOf(new Pair[]{stopPair, lyricsPair});
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.CustomActionReceiver
    public final List getCustomActions(Player player) {
        // These ids must match the keys of the map from createCustomActions, or the manager finds
        // no action for them.
        String[] actions = {"cv.tvplus.pnm.STOP", "cv.tvplus.pnm.TOGGLE_LYRICS"};
        return CollectionsKt.listOf(actions);
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.CustomActionReceiver
    public final void onCustomAction(Player player, String action, Intent intent) {
        String stopAction = "cv.tvplus.pnm.STOP";
        // The stop id goes to stopPlayback, the lyrics id toggles the overlay, and any other id is
        // ignored.
        if (!action.equals(stopAction)) {
            String toggleLyrics = "cv.tvplus.pnm.TOGGLE_LYRICS";
            if (action.equals(toggleLyrics)) {
                if (this.service.lyricsVisible) {
                    this.service.hideLyricsOverlay();
                } else {
                    this.service.showLyricsOverlay();
                }
                // Refreshes the notification after the toggle so its label can follow the new
                // lyricsVisible value.
                this.service.updateNotification();
                return;
            }
            return;
        }
        this.service.stopPlayback();
    }
}
