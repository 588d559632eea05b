/*
 * Wraps an ExoPlayer so that play, pause and the four next/previous seek calls go to
 * MusicPlaybackService instead of the player. All other calls pass through ForwardingPlayer to the
 * wrapped ExoPlayer. Command ids 6 to 9 are reported as available whatever the wrapped player
 * itself reports.
 */
package app.core;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.MusicPlaybackService;

public final class MusicPlayerWrapper extends ForwardingPlayer {
    public MusicPlayerWrapper(ExoPlayer player, MusicPlaybackService musicPlaybackService) {
        super(player);
        this.service = musicPlaybackService;
    }
    public final MusicPlaybackService service;

    @Override
    public final Player.Commands getAvailableCommands() {
        // buildUpon starts from the wrapped player's own command set, so these four ids are added
        // on top of it and nothing it already reports is lost.
        Player.Commands commands = super.getAvailableCommands().buildUpon().add(9).add(8)
                .add(7).add(6)
                .build();
        return commands;
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        switch (command) {
            case 6: case 7: case 8: case 9:
                return true;
            default:
                return super.isCommandAvailable(command);
        }
    }

    @Override
    public final void pause() {
        this.service.pause();
    }

    @Override
    public final void play() {
        this.service.startPlayback();
    }

    @Override
    public final void seekToNext() {
        this.service.playNext();
    }

    @Override
    public final void seekToNextMediaItem() {
        this.service.playNext();
    }

    @Override
    public final void seekToPrevious() {
        this.service.playPrevious();
    }

    @Override
    public final void seekToPreviousMediaItem() {
        this.service.playPrevious();
    }
}
