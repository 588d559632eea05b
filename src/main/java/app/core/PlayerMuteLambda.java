/*
 * Applies a mute or unmute to a media player, driven by two Compose states that the lambda
 * captures. create copies the captured states into a fresh instance, invoke runs that copy's
 * invokeSuspend once, and invokeSuspend reads the muted flag and pushes the matching settings to
 * whatever player the player state holds at that moment. The body has no suspension points, so
 * each call runs straight to completion.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerMuteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> $isMutedState;
    public final MutableState<ExoPlayer> $playerState;
    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PlayerMuteLambda playerMuteLambda = new PlayerMuteLambda(this.$isMutedState, this.$playerState, continuation2);
        playerMuteLambda.L$0 = obj;
        return playerMuteLambda;
    }

    public PlayerMuteLambda(MutableState<Boolean> mutableState, MutableState<ExoPlayer> mutableState2, Continuation continuation2) {
        super(2, continuation2);
        this.$isMutedState = mutableState;
        this.$playerState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayerMuteLambda playerMuteLambda = (PlayerMuteLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playerMuteLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.L$0;
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        List<Float> list = LiveTVPlayerKt.playbackSpeeds;
        // A true flag mutes: volume goes to 0, track type 2 is disabled and playback is paused.
        if (this.$isMutedState.getValue().booleanValue()) {
            ExoPlayer exoPlayer = this.$playerState.getValue();
            // With no player in the state yet, neither branch does anything and the call simply
            // returns.
            if (exoPlayer != null) {
                exoPlayer.setVolume(0.0f);
                exoPlayer.setTrackSelectionParameters(exoPlayer.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(2, true).build());
                exoPlayer.setPlayWhenReady(false);
                try {
                    // The current attributes are reapplied with audio-focus handling off, and any
                    // exception is swallowed so the earlier changes still stand.
                    exoPlayer.setAudioAttributes(exoPlayer.getAudioAttributes(), false);
                } catch (Throwable th) {
                    // Audio attribute update failures are ignored.
                }
            }
        } else {
            ExoPlayer exoPlayer2 = this.$playerState.getValue();
            if (exoPlayer2 != null) {
                // The unmute branch re-enables track type 2 before restoring volume 1.0 and
                // resuming playback.
                exoPlayer2.setTrackSelectionParameters(exoPlayer2.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(2, false).build());
                exoPlayer2.setVolume(1.0f);
                exoPlayer2.setPlayWhenReady(true);
                try {
                    // Audio-focus handling is switched back on here, the reverse of the muted
                    // branch.
                    exoPlayer2.setAudioAttributes(exoPlayer2.getAudioAttributes(), true);
                } catch (Throwable th2) {
                    // Audio attribute update failures are ignored.
                }
            }
        }
        return Unit.INSTANCE;
    }
}
