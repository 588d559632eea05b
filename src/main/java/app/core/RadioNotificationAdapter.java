/*
 * Supplies the playback notification's tap intent, title, text and large icon from a
 * RadioPlayerService. Each method reads the service's station name, current source, playback state
 * and cached artwork at the moment PlayerNotificationManager asks, and never changes them.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import cv.tvplus.MainActivity;
import cv.tvplus.service.RadioPlayerService;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RadioNotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final RadioPlayerService service;

    public RadioNotificationAdapter(RadioPlayerService radioPlayerService) {
        this.service = radioPlayerService;
    }

    @Override
    public final PendingIntent createCurrentContentIntent(Player player) {
        // getClass() here acts only as a null check, throwing NullPointerException if player is
        // null.
        player.getClass();
        Intent intent = new Intent(service, (Class<?>) MainActivity.class);
        // An existing MainActivity is brought forward, with the activities above it cleared,
        // instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 makes every call resolve to the same PendingIntent, which is updated in
        // place.
        return PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        String string;
        player.getClass();
        RadioPlayerService radioPlayerService = service;
        RadioSource radioSource = (RadioSource) ((MutableStateFlow) radioPlayerService._currentRadioSource).getValue();
        // States are matched by enum ordinal, so reordering PlaybackState3's constants changes
        // which text is shown.
        int i = ((PlaybackState3) ((MutableStateFlow) radioPlayerService._playbackState).getValue()).ordinal();
        if (i == 0) {
            return "Stopped";
        }
        if (i == 1) {
            return "Connecting...";
        }
        if (i == 2) {
            if (radioSource == null || (string = radioSource.getName()) == null) {
                string = "";
            }
            String str = radioSource != null ? radioSource.getSubtitle() : null;
            if (str == null) {
                str = "";
            }
            // Name and subtitle are joined with " • " after empty ones are dropped: name "Jazz FM"
            // with an empty subtitle gives "Jazz FM", and both empty falls back to "Live".
            Iterable parts = (Iterable) CollectionsKt.listOf(new String[]{string, str});
            ArrayList list = new ArrayList<>();
            for (Object part : parts) {
                if (((String) part).length() > 0) {
                    list.add(part);
                }
            }
            // A limit of -1 means no truncation, so the "..." marker is never applied.
            String text = CollectionsKt.joinToString(list, " • ", "", "", -1, "...", null);
            return text.length() == 0 ? "Live" : text;
        }
        if (i == 3) {
            return "Paused";
        }
        if (i == 4) {
            return "Playback error";
        }
        if (i == 5) {
            return "Buffering...";
        }
        // Any other ordinal goes to ErrorReporter.failUnknownCase; null is returned only if that
        // call returns.
        ErrorReporter.failUnknownCase();
        return null;
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        player.getClass();
        RadioPlayerService radioPlayerService = service;
        String stationName = radioPlayerService.currentStationName;
        // A non-empty currentStationName takes priority, then the source's name, then "Radio";
        // currentStationName must not be null.
        if (stationName.length() != 0) {
            return stationName;
        }
        RadioSource radioSource2 = (RadioSource) ((MutableStateFlow) radioPlayerService._currentRadioSource).getValue();
        CharSequence name = radioSource2 != null ? radioSource2.getName() : null;
        return name == null ? "Radio" : name;
    }

    @Override
    public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback bitmapCallback) {
        player.getClass();
        bitmapCallback.getClass();
        // The cached bitmap is returned at once and the callback is never used, so a null cache
        // means no large icon.
        return service.cachedStationArtwork;
    }
}
