/*
 * Mirrors an ExoPlayer's state into three Compose state holders: a buffering flag, an error
 * message and a retry count. onPlaybackStateChanged sets the buffering flag and, once the player
 * is ready, clears the error and the count. onPlayerError reads the shared count; below three it
 * marks buffering, clears the message and launches a coroutine task that gets the player and the
 * count. On the third consecutive failure it stores a final message and stops buffering. The count
 * is shared with that task, so a ready state between errors restarts the budget.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlayerStateListener implements Player.Listener {
    public final MutableState isBuffering;
    public final MutableState playbackError;
    public final MutableState retryCount;
    public final Map mediaHeaders;
    public final CoroutineScope scope;
    public final ExoPlayer player;

    public PlayerStateListener(String url, MutableState isBuffering, MutableState playbackError, MutableState retryCount, Map mediaHeaders, CoroutineScope scope, ExoPlayer player) {
        this.isBuffering = isBuffering;
        this.playbackError = playbackError;
        this.retryCount = retryCount;
        this.mediaHeaders = mediaHeaders;
        this.scope = scope;
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Player.STATE_BUFFERING is 2, so any other state, including idle and ended, turns the
        // flag off.
        this.isBuffering.setValue(state == 2);
        // STATE_READY (3) means playback recovered, so a later error starts again with the full
        // three attempts.
        if (state == 3) {
            this.playbackError.setValue(null);
            this.retryCount.setValue(0);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        error.getClass();
        MutableState mutableState = this.retryCount;
        ((Number) mutableState.getValue()).intValue();
        error.getMessage();
        Throwable cause = error.getCause();
        if (cause != null) {
            cause.getMessage();
        }
        String.valueOf(this.mediaHeaders);
        int intValue2 = ((Number) mutableState.getValue()).intValue();
        MutableState mutableState2 = this.playbackError;
        MutableState mutableState3 = this.isBuffering;
        // Counts 0, 1 and 2 each lead to a retry; with 3 no further task is launched and the
        // failure is reported instead.
        if (intValue2 < 3) {
            ComposeSpacing.addToState((Number) mutableState.getValue(), 1, mutableState);
            // Buffering is shown and the message cleared while the retry runs, so the UI does not
            // show an error during the attempt.
            mutableState3.setValue(Boolean.TRUE);
            mutableState2.setValue(null);
            shared.SignalCollector task = new shared.SignalCollector(this.player, mutableState, null, (byte) 28);
            // launch returns at once with CoroutineStart.DEFAULT, so the listener callback never
            // waits for the retry task.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        } else {
            mutableState2.setValue("Unable to play stream after 3 attempts");
            mutableState3.setValue(Boolean.FALSE);
        }
    }
}
