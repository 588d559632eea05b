/*
 * Handles one track choice for one player slot, taking a TrackInfo and returning Unit. The auto
 * speech-to-text entry ("stt_auto") turns auto lyrics on or off for the slot, depending on the
 * stopping flag fixed at construction. When turning on, it may start a model download, and in both
 * cases it resets the lyrics state. Any other track is applied to the slot's ExoPlayer. If auto
 * lyrics is active and an audio track changes on the slot that turned it on, the subtitle cue and
 * language are cleared and the audio sync sink is reset. The loading flag is then set and tracks
 * are reloaded on the shared coroutine scope.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.media3.exoplayer.ExoPlayer;

import cv.tvplus.player.stt.online.OnlineSttProvider;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PlayerEventHandler implements Function1 {
    /**
     * Fixed per instance, so a given handler can only switch auto lyrics off or only switch it on.
     */
    public final boolean stopping;
    public final MultiScreenSlot slot;
    public final OnlineSttProvider sttProvider;
    public final ComposeModifier sttModelState;
    public final Context context;
    public final CoroutineScope scope;
    public final SnapshotStateMap players;
    public final ItemChangeInfo playerHolder;
    public final MutableState autoLyricsActive;
    public final MutableState activeTrackId;
    public final MutableState lastTrackId;
    public final ModelManager modelDownloadState;
    public final MutableState lyricsState;
    public final MutableState subtitleCue;
    public final MutableState audioLanguage;
    public final MutableState loadingFlag;
    public final MutableState playingFlag;

    public PlayerEventHandler(boolean z, MultiScreenSlot slot, OnlineSttProvider sttProvider, ComposeModifier sttModelState, Context context, CoroutineScope scope, SnapshotStateMap players, ItemChangeInfo playerHolder, MutableState autoLyricsActive, MutableState activeTrackId, MutableState lastTrackId, ModelManager modelDownloadState, MutableState lyricsState, MutableState subtitleCue, MutableState audioLanguage, MutableState loadingFlag, MutableState playingFlag) {
        this.stopping = z;
        this.slot = slot;
        this.sttProvider = sttProvider;
        this.sttModelState = sttModelState;
        this.context = context;
        this.scope = scope;
        this.players = players;
        this.playerHolder = playerHolder;
        this.autoLyricsActive = autoLyricsActive;
        this.activeTrackId = activeTrackId;
        this.lastTrackId = lastTrackId;
        this.modelDownloadState = modelDownloadState;
        this.lyricsState = lyricsState;
        this.subtitleCue = subtitleCue;
        this.audioLanguage = audioLanguage;
        this.loadingFlag = loadingFlag;
        this.playingFlag = playingFlag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (Intrinsics.areEqual(((TrackInfo) obj).id, "stt_auto")) {
            if (this.stopping) {
                this.autoLyricsActive.setValue(Boolean.FALSE);
                this.activeTrackId.setValue(null);
            } else {
                // Records which slot turned auto lyrics on; the audio branch compares against it
                // to decide whether to reset the sync sink.
                this.lastTrackId.setValue(Long.valueOf(this.slot.id));
                this.activeTrackId.setValue(Long.valueOf(this.slot.id));
                this.autoLyricsActive.setValue(Boolean.TRUE);
                // A download starts only when there is no online provider and the model state is
                // neither DownloadComplete nor DownloadState, so a download already under way or
                // finished is not started again.
                if (this.sttProvider == null && !(this.sttModelState instanceof DownloadComplete) && !(this.sttModelState instanceof DownloadState)) {
                    Toast.makeText(this.context, "Downloading speech-to-text model… subtitles will start when ready.", 1).show();
                    final ModelManager manager = this.modelDownloadState;
                    // Launched on the handler's scope, so the download job follows that scope's
                    // lifetime rather than this call.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> new FocusModeCoroutine(manager, (byte) 1).invoke(continuation));
                }
            }
            // Runs in both the stop and start branches, replacing the lyrics state with a copy
            // made by PlayerControlsState.copy from its current value.
            this.lyricsState.setValue(PlayerControlsState.copy((PlayerControlsState) this.lyricsState.getValue(), false, false, null, 0, 0, 25));
        } else {
            // When the slot has no player, nothing in this branch runs, including the loading flag
            // and reload.
            ExoPlayer exoPlayer = (ExoPlayer) this.players.get(Long.valueOf(this.slot.id));
            if (exoPlayer != null) {
                LiveTVPlayerKt.applyTrackSelection(exoPlayer, (TrackInfo) obj);
                if (((Boolean) this.autoLyricsActive.getValue()).booleanValue() && ((TrackInfo) obj).type == TrackType.AUDIO) {
                    // Unboxed without a null check, so this requires lastTrackId to hold a value
                    // whenever autoLyricsActive is true.
                    long longValue = ((Number) this.lastTrackId.getValue()).longValue();
                    long j = this.slot.id;
                    if (longValue == j) {
                        // Happens only for the slot that turned auto lyrics on; the cue and
                        // language are cleared before the sink is flushed and its auto language is
                        // reset.
                        this.subtitleCue.setValue(null);
                        this.audioLanguage.setValue(null);
                        AudioSyncSink audioSyncSink = this.playerHolder.holder;
                        if (audioSyncSink != null) {
                            audioSyncSink.flushOnDiscontinuity();
                        }
                        AudioSyncSink audioSyncSink2 = this.playerHolder.holder;
                        if (audioSyncSink2 != null) {
                            audioSyncSink2.resetAutoLanguage();
                        }
                    }
                }
                // Set before the launch, so loading is already true when loadTracks starts;
                // loadTracks receives both flags.
                LiveTVPlayerKt.setBooleanState(this.loadingFlag, true);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launchScope, continuation) -> PlaybackEffect2.INSTANCE.loadTracks(exoPlayer, this.slot, this.playingFlag, this.loadingFlag, continuation));
            }
        }
        return Unit.INSTANCE;
    }
}
