/*
 * Runs one of several small coroutine bodies, chosen by a variant byte, against three Compose
 * states that hold players or settings. A caller calls invoke with a coroutine scope and a
 * continuation. invoke builds a fresh copy through create, which carries over the three states and
 * the variant and records the scope, and then runs that copy's invokeSuspend once. Variant 0 moves
 * audio between two ExoPlayer instances and variant 1 pushes a playback speed to an ExoPlayer and
 * an mpv instance. Any other variant does nothing beyond the failure check.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.service.MusicPlaybackService;

import is.xyz.mpv.MPV;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Both Function2 parameters are plain Object, so the casts in invoke define what callers must
 * pass: a CoroutineScope and a Continuation.
 */
public final class PlaybackStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this, and only on the copy it returns, so it is null on an instance built
     * directly with the constructor.
     */
    public Object scope;
    /**
     * Selects the body in invokeSuspend: 0 switches audio, 1 sets speed, and anything else does
     * nothing. create maps every value other than 0, 1 and 2 to 3.
     */
    public final byte variant;
    /**
     * Variant 0 reads this as a Boolean flag and variant 1 reads it as an ExoPlayer.
     */
    public final MutableState primaryState;
    /**
     * Variant 0 reads this as the ExoPlayer that gets muted or unmuted, and variant 1 reads it as
     * a Number giving the speed.
     */
    public final MutableState secondaryState;
    /**
     * Despite its name, variant 0 casts this to ExoPlayer and variant 1 casts it to MPV, so the
     * stored value must match the variant or the cast fails.
     */
    public final MutableState mpvState;

    public PlaybackStateSync(MutableState primaryState, MutableState secondaryState, MutableState mpvState, Continuation continuation, byte variant) {
        // Arity 2 marks this as a two-argument suspend function, and the given continuation is the
        // one the body resumes.
        super(2, continuation);
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.mpvState = mpvState;
    }

    /**
     * Returns a new instance bound to the given continuation instead of reusing this one, so one
     * template can be launched repeatedly. The branches differ only in the variant byte they pass.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                PlaybackStateSync copy = new PlaybackStateSync(this.primaryState, this.secondaryState, this.mpvState, continuation, (byte) 0);
                // The scope is stored on the copy, so separate launches of the same template do
                // not overwrite each other's scope.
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

    /**
     * A cast here throws ClassCastException if either argument has another type. Whatever
     * invokeSuspend returns is dropped and Unit is returned, which matches every body here, since
     * each returns Unit without suspending.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope nextScope = (CoroutineScope) scope;
        Continuation nextContinuation = (Continuation) continuation;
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

    /**
     * Each body reads the states' values at the moment it runs, not when the lambda was created.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mpvState = this.mpvState;
        MutableState secondaryState = this.secondaryState;
        State primaryState = this.primaryState;
        CoroutineScope scope = (CoroutineScope) this.scope;
        switch (b) {
            case 0: {
                // Switch audio between the two ExoPlayer instances depending on the flag state
                ResultKt.throwOnFailure(result);
                List playbackSpeeds = LiveTVPlayerKt.playbackSpeeds;
                // When the flag is true, the secondary player is silenced and taken out of
                // audio-focus handling, and the third state's player goes to full volume. When the
                // flag is false, only the secondary player is restored and takes focus handling
                // back, and the other player's volume is left unchanged.
                if (((Boolean) primaryState.getValue()).booleanValue()) {
                    Player player = (ExoPlayer) secondaryState.getValue();
                    if (player != null) {
                        // Volume 0.0 mutes and 1.0 is full. Muting comes first, so the player is
                        // silent even if the following call throws.
                        player.setVolume(0.0f);
                        try {
                            // Passing the player's own current attributes back leaves them
                            // unchanged and only switches the second argument, ExoPlayer's
                            // handle-audio-focus flag. Any failure is swallowed, so the other
                            // player is still updated.
                            player.setAudioAttributes(player.getAudioAttributes(), false);
                        } catch (Throwable ignored) {
                        }
                    }
                    // A null in either state is skipped, so the body also works when only one
                    // player exists.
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
                ResultKt.throwOnFailure(result);
                List playbackSpeeds = LiveTVPlayerKt.playbackSpeeds;
                // For a speed value of 1.5, the ExoPlayer receives 1.5f and mpv's "speed" property
                // is set to 1.5.
                Player player = (ExoPlayer) primaryState.getValue();
                if (player != null) {
                    // Each player update has its own try block, so an ExoPlayer failure does not
                    // prevent the mpv update.
                    try {
                        player.setPlaybackSpeed(((Number) secondaryState.getValue()).floatValue());
                    } catch (Throwable ignored) {
                    }
                }
                // mpv takes speed as a double property, so the float is widened; 1.1f, for
                // example, becomes about 1.10000002 rather than exactly 1.1.
                MPV mpv = (MPV) mpvState.getValue();
                if (mpv != null) {
                    try {
                        mpv.setPropertyDouble("speed", (double) ((Number) secondaryState.getValue()).floatValue());
                    } catch (Throwable ignored) {
                    }
                }
                return unit;
            }
            // Variants 2 and 3 are left out (README): each launches PlaybackAction kinds 9-12 (a suspend lambda on the music
            // service and one state), declared nowhere, whose uses don't show what it does; nothing builds variants 2-3.
            /*
            case 2: {
                ResultKt.throwOnFailure(result);
                MusicPlaybackService service = (MusicPlaybackService) primaryState.getValue();
                // Without a bound service, nothing is launched. Otherwise both actions start as
                // separate coroutines in this scope and are not awaited.
                if (service != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackAction(service, secondaryState, null, (byte) 9));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackAction(service, mpvState, null, (byte) 10));
                }
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                MusicPlaybackService service = (MusicPlaybackService) primaryState.getValue();
                if (service != null) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackAction(service, secondaryState, null, (byte) 11));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaybackAction(service, mpvState, null, (byte) 12));
                }
                return unit;
            }
            */
            default: {
                // Variants 2 and 3 land here: they only rethrow a failed resume result and return
                // Unit.
                ResultKt.throwOnFailure(result);
                return unit;
            }
        }
    }
}
