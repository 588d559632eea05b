/*
 * Wraps an ExoPlayer so it reports a live, dynamic, unseekable item and sends transport controls
 * to the radio service. Play and pause call the service's resume and pause. Both next and both
 * previous seeks switch stations. Durations report unset, and the advertised command set is edited
 * to match. getAvailableCommands and isCommandAvailable hold the same added and removed commands
 * and must change together.
 */
package app.core;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.RadioPlayerService;

public final class RadioForwardingPlayer extends ForwardingPlayer {
    public final RadioPlayerService service;

    public RadioForwardingPlayer(ExoPlayer exoPlayer, RadioPlayerService radioPlayerService) {
        super(exoPlayer);
        this.service = radioPlayerService;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final Player.Commands getAvailableCommands() {
        // Whatever the wrapped player reports, this adds the previous and next commands (6 to 9).
        // It removes seek to default position (4), seek in current item (5), seek back (11) and
        // seek forward (12).
        Player.Commands build =
                super.getAvailableCommands()
                        .buildUpon()
                        .add(9)
                        .add(8)
                        .add(7)
                        .add(6)
                        .remove(5)
                        .remove(4)
                        .remove(11)
                        .remove(12)
                        .build();
        return build;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final long getContentDuration() {
        // Long.MIN_VALUE + 1 is media3's C.TIME_UNSET, so no duration is reported for the stream.
        return -9223372036854775807L;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final long getDuration() {
        return -9223372036854775807L;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final boolean isCommandAvailable(int i) {
        // Commands outside the edited lists fall through to the wrapped player's answer.
        switch (i) {
            case 4:
            case 5:
            case 11:
            case 12:
                return false;
            case 6:
            case 7:
            case 8:
            case 9:
                return true;
            default:
                return super.isCommandAvailable(i);
        }
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final boolean isCurrentMediaItemDynamic() {
        return true;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final boolean isCurrentMediaItemLive() {
        return true;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final boolean isCurrentMediaItemSeekable() {
        // Reporting not seekable agrees with the seek commands removed above.
        return false;
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void pause() {
        // Pause and play go to the service rather than to the wrapped ExoPlayer, so the service
        // controls playback state.
        this.service.pauseRadio();
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void play() {
        this.service.resumeRadio();
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToNext() {
        // Both next variants make the same station switch, as do both previous variants below.
        this.service.switchToNextStation();
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToNextMediaItem() {
        this.service.switchToNextStation();
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToPrevious() {
        this.service.switchToPreviousStation();
    }

    @Override // androidx.media3.common.ForwardingPlayer, androidx.media3.common.Player
    public final void seekToPreviousMediaItem() {
        this.service.switchToPreviousStation();
    }
}
