package app.core;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

import cv.tvplus.service.RadioPlayerService;
import kotlinx.coroutines.Job;

public final class RadioPlayerListener implements Player.Listener {
    public final RadioPlayerService service;

    public RadioPlayerListener(RadioPlayerService radioPlayerService) {
        this.service = radioPlayerService;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        RadioPlayerService radioPlayerService = this.service;
        ((StateHolder) radioPlayerService._isPlaying).updateState(null, Boolean.valueOf(z));
        if (z) {
            StateHolder playbackState = (StateHolder) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.updateState(null, PlaybackStatus.PLAYING);
        } else if (((StateHolder) radioPlayerService._playbackState).getValue() == PlaybackStatus.PLAYING) {
            StateHolder playbackState = (StateHolder) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.updateState(null, PlaybackStatus.PAUSED);
        }
        radioPlayerService.updateNotification();
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        RadioPlayerService radioPlayerService = this.service;
        if (i == 1) {
            StateHolder playbackState = (StateHolder) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.updateState(null, PlaybackStatus.IDLE);
            StateHolder loading = (StateHolder) radioPlayerService._isLoading;
            loading.getClass();
            loading.updateState(null, Boolean.FALSE);
        } else if (i == 2) {
            StateHolder playbackState = (StateHolder) radioPlayerService._playbackState;
            playbackState.getClass();
            playbackState.updateState(null, PlaybackStatus.BUFFERING);
            StateHolder loading = (StateHolder) radioPlayerService._isLoading;
            loading.getClass();
            loading.updateState(null, Boolean.TRUE);
        } else if (i == 3) {
            radioPlayerService.retryAttempt = 0;
            Job job = radioPlayerService.retryJob;
            if (job != null) {
                job.cancel(null);
            }
            StateHolder playbackState = (StateHolder) radioPlayerService._playbackState;
            Player player = radioPlayerService.exoPlayer;
            playbackState.getClass();
            playbackState.updateState(null, (player == null || !player.getPlayWhenReady()) ? PlaybackStatus.PAUSED : PlaybackStatus.PLAYING);
            StateHolder loading = (StateHolder) radioPlayerService._isLoading;
            loading.getClass();
            loading.updateState(null, Boolean.FALSE);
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
        StateHolder playbackState = (StateHolder) radioPlayerService._playbackState;
        playbackState.getClass();
        playbackState.updateState(null, PlaybackStatus.ERROR);
        StateHolder loading = (StateHolder) radioPlayerService._isLoading;
        loading.getClass();
        loading.updateState(null, Boolean.FALSE);
        radioPlayerService.scheduleStreamRestart("player error: " + playbackException.getErrorCodeName());
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onTracksChanged(Tracks tracks) {
        tracks.getClass();
        RadioPlayerService radioPlayerService = this.service;
        radioPlayerService.updateAudioTracks();
        radioPlayerService.updateAudioCodecInfo();
    }
}
