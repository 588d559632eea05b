package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.MusicPlaybackService;

import is.xyz.mpv.MPV;

import java.util.List;

/**
 * Four coroutine bodies share this class, picked by variant. The three states mean different
 * things per variant: flag, ExoPlayer and ExoPlayer for 0; ExoPlayer, speed and MPV for 1; service
 * plus two states for 2 and 3.
 */
public final class PlaybackStateSync extends SuspendLambdaBase implements SuspendFunction2 {
    public Object scope;
    public final byte variant;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState mpvState;

    public PlaybackStateSync(MutableState primaryState, MutableState secondaryState, MutableState mpvState, Continuation2 continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.mpvState = mpvState;
    }

    @Override
    public final Continuation2 create(Object scope, Continuation2 continuation) {
        switch (this.variant) {
            case 0: {
                PlaybackStateSync copy = new PlaybackStateSync(this.primaryState, this.secondaryState, this.mpvState, continuation, (byte) 0);
                copy.scope = scope;
                return copy;
            }
            case 1: {
                PlaybackStateSync copy = new PlaybackStateSync(this.primaryState, this.secondaryState, this.mpvState, continuation, (byte) 1);
                copy.scope = scope;
                return copy;
            }
            case 2: {
                PlaybackStateSync copy = new PlaybackStateSync(this.primaryState, this.secondaryState, this.mpvState, continuation, (byte) 2);
                copy.scope = scope;
                return copy;
            }
            default: {
                PlaybackStateSync copy = new PlaybackStateSync(this.primaryState, this.secondaryState, this.mpvState, continuation, (byte) 3);
                copy.scope = scope;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScopeProvider nextScope = (CoroutineScopeProvider) scope;
        Continuation2 nextContinuation = (Continuation2) continuation;
        switch (b) {
            case 0: {
                PlaybackStateSync copy = (PlaybackStateSync) create(nextScope, nextContinuation);
                copy.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PlaybackStateSync copy = (PlaybackStateSync) create(nextScope, nextContinuation);
                copy.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                PlaybackStateSync copy = (PlaybackStateSync) create(nextScope, nextContinuation);
                copy.invokeSuspend(unit);
                return unit;
            }
            default: {
                PlaybackStateSync copy = (PlaybackStateSync) create(nextScope, nextContinuation);
                copy.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        MutableState mpvState = this.mpvState;
        MutableState secondaryState = this.secondaryState;
        State primaryState = this.primaryState;
        CoroutineScopeProvider scope = (CoroutineScopeProvider) this.scope;
        switch (b) {
            case 0: {
                // Switch audio between the two ExoPlayer instances depending on the flag state
                ResultUtils.throwOnFailure(result);
                List playbackSpeeds = LiveTVPlayerKt.playbackSpeeds;
                // When the flag is true, the secondary player is muted and stops handling audio
                // focus, and the mpvState player is raised to full volume. When it is false, only
                // the secondary player is restored, and the other keeps its current volume.
                if (((Boolean) primaryState.getValue()).booleanValue()) {
                    Player player = (ExoPlayer) secondaryState.getValue();
                    if (player != null) {
                        player.setVolume(0.0f);
                        try {
                            // The same attributes are reapplied with a different audio-focus flag.
                            // A failure here is ignored, so the volume change already made still
                            // stands.
                            player.setAudioAttributes(player.getAudioAttributes(), false);
                        } catch (Throwable ignored) {
                        }
                    }
                    Player otherPlayer = (ExoPlayer) mpvState.getValue();
                    if (otherPlayer != null) {
                        otherPlayer.setVolume(1.0f);
                    }
                } else {
                    Player player = (ExoPlayer) secondaryState.getValue();
                    if (player != null) {
                        player.setVolume(1.0f);
                        try {
                            player.setAudioAttributes(player.getAudioAttributes(), true);
                        } catch (Throwable ignored) {
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // Apply the selected playback speed to both the ExoPlayer and the mpv player
                ResultUtils.throwOnFailure(result);
                List playbackSpeeds = LiveTVPlayerKt.playbackSpeeds;
                // Each player is updated in its own try block, so a failure on one never skips the
                // other.
                Player player = (ExoPlayer) primaryState.getValue();
                if (player != null) {
                    try {
                        // The speed state must hold a Number. A value of 1.25 becomes 1.25f here
                        // and is widened back to 1.25 for mpv.
                        player.setPlaybackSpeed(((Number) secondaryState.getValue()).floatValue());
                    } catch (Throwable ignored) {
                    }
                }
                MPV mpv = (MPV) mpvState.getValue();
                if (mpv != null) {
                    try {
                        mpv.setPropertyDouble("speed", (double) ((Number) secondaryState.getValue()).floatValue());
                    } catch (Throwable ignored) {
                    }
                }
                return unit;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                MusicPlaybackService service = (MusicPlaybackService) primaryState.getValue();
                // Without a bound service, nothing is launched. Otherwise both actions start as
                // separate coroutines in this scope and are not awaited.
                if (service != null) {
                    CoroutineLauncher.launch(scope, null, null, new PlaybackAction(service, secondaryState, null, (byte) 9), 3);
                    CoroutineLauncher.launch(scope, null, null, new PlaybackAction(service, mpvState, null, (byte) 10), 3);
                }
                return unit;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                MusicPlaybackService service = (MusicPlaybackService) primaryState.getValue();
                if (service != null) {
                    CoroutineLauncher.launch(scope, null, null, new PlaybackAction(service, secondaryState, null, (byte) 11), 3);
                    CoroutineLauncher.launch(scope, null, null, new PlaybackAction(service, mpvState, null, (byte) 12), 3);
                }
                return unit;
            }
        }
    }
}
