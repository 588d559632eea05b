/*
 * Translates media3 player callbacks into the radio service's _isPlaying, _playbackState and
 * _isLoading flows, and triggers the service's notification, track, codec and restart helpers.
 * Both the playing-state callback and the playback-state callback write _playbackState, so the
 * callback that fires last decides the final value. A READY state resets the retry counter and
 * cancels a pending retry job. An ended stream or a player error goes to scheduleStreamRestart
 * with a reason string. Every callback except track changes and errors ends with a notification
 * refresh.
 */
package app.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import cv.tvplus.service.RadioPlayerService;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RadioPlayerListener implements Player.Listener {
    public final RadioPlayerService service;

    public RadioPlayerListener(RadioPlayerService radioPlayerService) {
        this.service = radioPlayerService;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        RadioPlayerService radioPlayerService = this.service;
        ((MutableStateFlow) radioPlayerService._isPlaying).setValue(Boolean.valueOf(z));
        // Starting to play always gives PLAYING. Stopping only turns PLAYING into PAUSED, so a
        // BUFFERING, IDLE or ERROR state already set by the other callbacks is kept.
        if (z) {
            MutableStateFlow playbackState = (MutableStateFlow) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.setValue(PlaybackState3.PLAYING);
        } else if (((MutableStateFlow) radioPlayerService._playbackState).getValue() == PlaybackState3.PLAYING) {
            MutableStateFlow playbackState = (MutableStateFlow) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.setValue(PlaybackState3.PAUSED);
        }
        radioPlayerService.updateNotification();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        RadioPlayerService radioPlayerService = this.service;
        // The values 1 to 4 are media3 Player.STATE_IDLE, STATE_BUFFERING, STATE_READY and
        // STATE_ENDED. Any other value changes no flow but still refreshes the notification.
        if (i == 1) {
            MutableStateFlow playbackState = (MutableStateFlow) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.setValue(PlaybackState3.IDLE);
            MutableStateFlow loading = (MutableStateFlow) radioPlayerService._isLoading;
            loading.getClass();
            loading.setValue(Boolean.FALSE);
        } else if (i == 2) {
            MutableStateFlow playbackState = (MutableStateFlow) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.setValue(PlaybackState3.BUFFERING);
            MutableStateFlow loading = (MutableStateFlow) radioPlayerService._isLoading;
            loading.getClass();
            loading.setValue(Boolean.TRUE);
        } else if (i == 3) {
            // Reaching READY counts as a successful connection, so the retry counter returns to 0
            // and any scheduled retry job is cancelled.
            radioPlayerService.retryAttempt = 0;
            Job job = radioPlayerService.retryJob;
            if (job != null) {
                job.cancel(null);
            }
            MutableStateFlow playbackState = (MutableStateFlow) radioPlayerService._playbackState;
            Player player = radioPlayerService.exoPlayer;
            playbackState.getClass();
            // READY does not by itself mean playing. With no player, or with playWhenReady false,
            // the state becomes PAUSED. For example, leaving buffering with playWhenReady true
            // gives PLAYING.
            playbackState.setValue((player == null || !player.getPlayWhenReady()) ? PlaybackState3.PAUSED : PlaybackState3.PLAYING);
            MutableStateFlow loading = (MutableStateFlow) radioPlayerService._isLoading;
            loading.getClass();
            loading.setValue(Boolean.FALSE);
            radioPlayerService.updateAudioCodecInfo();
        } else if (i == 4) {
            radioPlayerService.scheduleStreamRestart("STATE_ENDED");
        }
        radioPlayerService.updateNotification();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException playbackException) {
        playbackException.getClass();
        playbackException.getMessage();
        RadioPlayerService radioPlayerService = this.service;
        MutableStateFlow playbackState = (MutableStateFlow) radioPlayerService._playbackState;
        playbackState.getClass();
        // ERROR is set and loading is cleared before the restart is scheduled. Unlike the state
        // callbacks, this path makes no notification update.
        playbackState.setValue(PlaybackState3.ERROR);
        MutableStateFlow loading = (MutableStateFlow) radioPlayerService._isLoading;
        loading.getClass();
        loading.setValue(Boolean.FALSE);
        // The reason string carries the media3 error code name, for example "player error:
        // ERROR_CODE_IO_NETWORK_CONNECTION_FAILED".
        radioPlayerService.scheduleStreamRestart("player error: " + playbackException.getErrorCodeName());
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        tracks.getClass();
        RadioPlayerService radioPlayerService = this.service;
        // The track list is refreshed before the codec info, which the READY branch also
        // refreshes.
        radioPlayerService.updateAudioTracks();
        radioPlayerService.updateAudioCodecInfo();
    }
}
