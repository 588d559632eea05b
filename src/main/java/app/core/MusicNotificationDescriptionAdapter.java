/*
 * Supplies the playback notification's title, artist text, album subtext, tap intent and cover
 * image. Each value comes from the service's current song state at the moment of the call. Missing
 * values fall back to fixed labels or null. Cover art is served from the service's cached bitmap
 * when the URL matches and is otherwise loaded asynchronously through the callback.
 */
package app.core;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerNotificationManager;

import cv.tvplus.service.MusicPlaybackService;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MusicNotificationDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final MusicPlaybackService service;

    public MusicNotificationDescriptionAdapter(MusicPlaybackService service) {
        this.service = service;
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.MediaDescriptionAdapter
    public final PendingIntent createCurrentContentIntent(Player player) {
        // Throws at once if the player is null, even though the value is taken from the service.
        player.getClass();
        return this.service.createContentIntent();
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.MediaDescriptionAdapter
    public final CharSequence getCurrentContentText(Player player) {
        player.getClass();
        // Used when there is no current song or it has no artist text.
        String str = "Unknown Artist";
        Song song = (Song) this.service.currentSongState.getValue();
        if (song != null) {
            String artist = song.getArtistsText();
            if (artist != null) {
                str = artist;
            }
        }
        return str;
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.MediaDescriptionAdapter
    public final CharSequence getCurrentContentTitle(Player player) {
        player.getClass();
        // Used when there is no current song or it has no title.
        String str = "Music Player";
        Song song = (Song) this.service.currentSongState.getValue();
        if (song != null) {
            String title = song.getTitle();
            if (title != null) {
                str = title;
            }
        }
        return str;
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.MediaDescriptionAdapter
    public final Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        MusicPlaybackService musicPlaybackService;
        Song song;
        String coverUrl;
        player.getClass();
        callback.getClass();
        musicPlaybackService = this.service;
        song = (Song) musicPlaybackService.currentSongState.getValue();
        if (song == null || (coverUrl = song.getCoverUrl()) == null) {
            return null;
        }
        // A blank URL is treated the same as a missing one, so no load is started for it.
        if (StringsKt.isBlank(coverUrl)) {
            coverUrl = null;
        }
        if (coverUrl == null) {
            return null;
        }
        // Reuses the service's stored bitmap only when its URL equals the current song's cover
        // URL, so a song change never shows the old artwork.
        if (coverUrl.equals(musicPlaybackService.artworkUrl)) {
            return musicPlaybackService.artwork;
        }
        // Artwork not cached yet: load it in the background and hand it to the callback.
        ArtworkBitmapCoroutineKt.launchArtworkBitmap(musicPlaybackService, coverUrl, callback);
        // Returns null so the notification shows no large icon until the background load hands a
        // bitmap to the callback.
        return null;
    }

    @Override // androidx.media3.ui.PlayerNotificationManager.MediaDescriptionAdapter
    public final CharSequence getCurrentSubText(Player player) {
        player.getClass();
        Song song = (Song) this.service.currentSongState.getValue();
        String albumName = song != null ? song.getAlbumName() : null;
        // Both null and blank album names return null, so no subtext line is shown.
        if (albumName == null || StringsKt.isBlank(albumName)) {
            return null;
        }
        return albumName;
    }
}
