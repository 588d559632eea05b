/*
 * Releases playback resources when a Compose DisposableEffect leaves composition. It cancels the
 * loading job, detaches the listener and video surface from the ExoPlayer and then stops and
 * releases it. After that it clears the listener and audio-sink states, drops the holder's
 * reference, and closes the audio sink and the translator. Each step runs in that order inside one
 * try, so any Exception ends the remaining steps without being reported.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposable implements DisposableEffectResult {
    public final ItemChangeInfo holder;
    public final MlTranslator translator;
    public final MutableState loadJobState;
    public final MutableState playerState;
    public final MutableState listenerState;
    public final MutableState closeableState;

    public PlayerDisposable(ItemChangeInfo holder, MlTranslator translator, MutableState loadJobState, MutableState playerState, MutableState listenerState, MutableState closeableState) {
        this.holder = holder;
        this.translator = translator;
        this.loadJobState = loadJobState;
        this.playerState = playerState;
        this.listenerState = listenerState;
        this.closeableState = closeableState;
    }

    @Override
    public final void dispose() {
        try {
            CoroutineJob loadJob = (CoroutineJob) this.loadJobState.getValue();
            // A null cause is passed, so the job is cancelled without a specific exception.
            if (loadJob != null) loadJob.cancel(null);
            ExoPlayer player = (ExoPlayer) this.playerState.getValue();
            if (player != null) {
                Player.Listener listener = (Player.Listener) this.listenerState.getValue();
                // The listener is removed before stop and release, so it gets no callbacks from
                // the teardown.
                if (listener != null) player.removeListener(listener);
                player.clearVideoSurface();
                player.stop();
                player.release();
            }
            // This is cleared even when no player was stored, so a stale listener is never kept.
            this.listenerState.setValue(null);
            final ItemChangeInfo holder = this.holder;
            holder.holder = null;
            AudioSyncSink prevAudioSink = (AudioSyncSink) this.closeableState.getValue();
            if (prevAudioSink != null) {
                prevAudioSink.close();
            }
            this.closeableState.setValue(null);
            // The translator is closed last, after the audio sink that may still be feeding it.
            this.translator.close2();
        } catch (Exception e) {
        }
    }

}
