/*
 * Wraps an ExoPlayer and decides per call whether a transport command reaches the wrapped player
 * or the service. The service's radio-mode flag picks between radio timeline or station steps and
 * playlist steps, and a pending resume diverts play and prepare to a saved-state restore. Pause
 * and stop both save the current position.
 */
package app.core;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.AutoMediaService;

// Routes transport controls through AutoMediaService so playlist and radio navigation are handled by the service.
public final class AutoMediaPlayer extends ForwardingPlayer {
    public final AutoMediaService service;
    public final ExoPlayer player;

    public AutoMediaPlayer(ExoPlayer player, AutoMediaService service) {
        super(player);
        this.player = player;
        this.service = service;
    }

    // Always advertise the next/previous seek commands.
    @Override
    public Player.Commands getAvailableCommands() {
        return super.getAvailableCommands()
                .buildUpon()
                .addAll(
                        COMMAND_SEEK_TO_NEXT,
                        COMMAND_SEEK_TO_PREVIOUS,
                        COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
                        COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM
                )
                .build();
    }

    @Override
    public boolean isCommandAvailable(int command) {
        // Checks the widened set built above, so the four seek commands report as available even
        // when the wrapped player lacks them.
        return getAvailableCommands().contains(command);
    }

    @Override
    public void pause() {
        player.pause();
        service.saveCurrentPosition();
    }

    @Override
    public void play() {
        // A pending resume replaces the play call entirely; the wrapped player is not started on
        // this path.
        if (service.needsResumeBeforePlayback()) {
            service.resumeFromSavedState();
            return;
        }
        player.play();
    }

    @Override
    public void prepare() {
        // Items a controller has just set wait, idle, for this prepare and are prepared; an empty
        // or failed player restores the saved state instead.
        if (service.needsResumeBeforePlayback() && (player.getMediaItemCount() == 0 || player.getPlayerError() != null)) {
            service.resumeFromSavedState();
            return;
        }
        player.prepare();
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        // Outside radio mode, an index inside the service playlist plays that song through the
        // service and ignores positionMs; a negative or too-large index, or radio mode, seeks the
        // wrapped player instead.
        if (!service.isRadioMode && mediaItemIndex >= 0 && mediaItemIndex < service.activePlaybackPlaylist.size()) {
            service.activePlaybackIndex = mediaItemIndex;
            service.playSong(service.activePlaybackPlaylist.get(mediaItemIndex));
            return;
        }
        player.seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public void seekToNext() {
        if (service.isRadioMode) {
            // A step within the radio timeline is tried first; only when it returns false does
            // playback move to another station.
            if (!service.seekRadioTimelineBy(1)) {
                service.playNextRadioStation();
            }
            return;
        }
        service.playNext();
    }

    @Override
    public void seekToNextMediaItem() {
        seekToNext();
    }

    @Override
    public void seekToPrevious() {
        if (service.isRadioMode) {
            if (!service.seekRadioTimelineBy(-1)) {
                service.playPreviousRadioStation();
            }
            return;
        }
        service.playPrevious();
    }

    @Override
    public void seekToPreviousMediaItem() {
        seekToPrevious();
    }

    @Override
    public void stop() {
        // Saved before stopping, while the wrapped player still holds the position.
        service.saveCurrentPosition();
        player.stop();
    }
}
