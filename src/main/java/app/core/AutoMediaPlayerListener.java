/*
 * Relays Media3 player events to AutoMediaService and keeps two shared state flows in step with
 * playback. Play/pause changes refresh the service's playback state, rewrite the isPlaying flag in
 * the lyrics state and the car sign-in state, then start or stop position updates. Item
 * transitions republish the queue, launch a service coroutine and, outside radio mode, align
 * activePlaybackIndex with the player and start per-song work. READY, ENDED and error states drive
 * metadata healing, auto-advance and retry-or-skip, and timeline changes republish the queue and
 * controls.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import cv.tvplus.service.AutoMediaService;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Forwards player callbacks to {@link AutoMediaService} and mirrors the playing flag into the shared states.
 */
public final class AutoMediaPlayerListener implements Player.Listener {
    public final AutoMediaService service;

    public AutoMediaPlayerListener(AutoMediaService service) {
        this.service = service;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        service.updatePlaybackState();
        // Atomically update the playing flag in both shared states.
        MutableStateFlow lyricsState = PlaybackTracker.lyricsState;
        // Read, build the replacement, then compareAndSet, retrying if another writer changed the
        // flow in between so no concurrent update is lost; when the flag already matches, the same
        // object is written back and the flow sees no change.
        Object currentLyrics;
        LyricsState nextLyrics;
        do {
            currentLyrics = lyricsState.getValue();
            nextLyrics = (LyricsState) currentLyrics;
            if (nextLyrics.isPlaying != isPlaying) {
                nextLyrics = new LyricsState(nextLyrics.songTitle, nextLyrics.songArtist, nextLyrics.lines,
                        nextLyrics.activeIndex, isPlaying, nextLyrics.loading);
            }
        } while (!lyricsState.compareAndSet(currentLyrics, nextLyrics));
        MutableStateFlow bridgeState = CarSignInBridge.state;
        Object currentBridge;
        CarSignInState nextBridge;
        do {
            currentBridge = bridgeState.getValue();
            nextBridge = (CarSignInState) currentBridge;
            // Unlike the lyrics state, the bridge state may be null, and a null value is written
            // back unchanged.
            if (nextBridge != null && nextBridge.isPlaying != isPlaying) {
                nextBridge = new CarSignInState(nextBridge.id, nextBridge.title, nextBridge.subtitle,
                        nextBridge.description, nextBridge.active, isPlaying);
            }
        } while (!bridgeState.compareAndSet(currentBridge, nextBridge));
        if (isPlaying) {
            service.startPositionUpdates();
        } else {
            service.stopPositionUpdates();
            service.scheduleIdleShutdownIfQuiet();
        }
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        if (service.isRadioMode) {
            service.onRadioItemTransition(mediaItem);
        }
        service.publishPlaybackQueue();
        BuildersKt.launch(service.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AutoMediaCoroutine(service, null, (byte) 8));
        // Radio items and a null item stop here, after the queue publish and coroutine launch
        // above have already run for them.
        if (service.isRadioMode || mediaItem == null) {
            return;
        }
        Player p = service.exoPlayer;
        if (p == null) {
            return;
        }
        final int index = p.getCurrentMediaItemIndex();
        // getOrNull returns null for an index outside the playlist, e.g. index 5 on a three-song
        // list, which ends the handler.
        final Song song = (Song) CollectionsKt.getOrNull(service.activePlaybackPlaylist, index);
        if (song == null) {
            return;
        }
        String expectedId = "song_" + song.getId();
        // The index is accepted only when the player's item id equals "song_" plus the song id, so
        // a playlist and player queue that disagree leave activePlaybackIndex untouched.
        if (!Intrinsics.areEqual(mediaItem.mediaId, expectedId)) {
            return;
        }
        service.activePlaybackIndex = index;

        // Saving, recent-play and lyrics work run only when the song differs from the one whose
        // lyrics are loaded, so a repeat transition to the same song skips them; healing and
        // shuffle refill still run every time.
        if (song.getId() != service.currentLyricSongId) {
            service.savePlaybackState(song);
            service.addToRecentlyPlayed(song);
            service.startLyricsForSong(song);
        }
        service.healSongMetadata(song, index);
        service.scheduleShuffleRefillIfNeeded();
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        service.updatePlaybackState();
        // Any state other than IDLE releases the placeholder foreground claim.
        if (playbackState != Player.STATE_IDLE) {
            service.releasePlaceholderForegroundClaim();
        }
        if (playbackState == Player.STATE_READY && !service.isRadioMode) {
            Song ready = (Song) CollectionsKt.getOrNull(service.activePlaybackPlaylist, service.activePlaybackIndex);
            if (ready != null) {
                // A song that reaches READY clears its own refresh-attempt mark and the whole
                // failed-skip set.
                service.sourceRefreshAttemptedSongIds.remove(ready.getId());
                service.failedSongSkipIds.clear();
                service.healSongMetadata(ready, service.activePlaybackIndex);
            }
        }
        // Outside radio mode the service advances the queue itself when a song ends.
        if (playbackState == Player.STATE_ENDED && !service.isRadioMode) {
            service.playNext();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        error.getErrorCodeName();
        service.updatePlaybackState();
        service.stopPositionUpdates();
        // In radio mode an error only updates state; otherwise the song at activePlaybackIndex
        // goes to retry-or-skip along with the error code name.
        if (!service.isRadioMode) {
            Song failed = (Song) CollectionsKt.getOrNull(service.activePlaybackPlaylist, service.activePlaybackIndex);
            if (failed != null) {
                String errorCodeName = error.getErrorCodeName();
                service.retrySongFromDetailOrSkip(failed, errorCodeName);
            }
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        service.publishPlaybackQueue();
        service.publishPlaybackControls();
    }
}
