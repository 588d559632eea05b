/*
 * Coroutine body that applies a subtitle on/off flag to a player. When run, it reads the current
 * ExoPlayer and a Boolean flag from two Compose states and rebuilds the player's track selection
 * parameters with the text track type disabled or enabled to match. create copies the captured
 * states into a fresh instance for each launch, and invoke creates that copy and runs it straight
 * away. A null player makes the run a no-op.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class TrackDisabledSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State whose value is the current ExoPlayer, or null when there is none.
     */
    public final MutableState playerState;
    public final MutableState disabledState;

    public TrackDisabledSuspendLambda(MutableState playerState, MutableState disabledState, Continuation continuation) {
        super(2, continuation);
        this.playerState = playerState;
        this.disabledState = disabledState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TrackDisabledSuspendLambda(this.playerState, this.disabledState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TrackDisabledSuspendLambda trackDisabledSuspendLambda = (TrackDisabledSuspendLambda) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so its return value is not needed and Unit is returned
        // directly.
        trackDisabledSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        List<Float> list = LiveTVPlayerKt.playbackSpeeds;
        Unit unitValue = Unit.INSTANCE;
        // The cast throws ClassCastException if the state holds anything other than an ExoPlayer.
        Player value = (ExoPlayer) this.playerState.getValue();
        if (value == null) {
            return unitValue;
        }
        // Track type 3 is the text (subtitle) track type.
        value.setTrackSelectionParameters(value.getTrackSelectionParameters().buildUpon().setTrackTypeDisabled(3, ((Boolean) this.disabledState.getValue()).booleanValue()).build());
        return unitValue;
    }
}
