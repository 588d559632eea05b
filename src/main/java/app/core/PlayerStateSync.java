/*
 * Coroutine body that derives a playback mode from Compose state. When that mode differs from the
 * one stored on the shared ItemChangeInfo, it records the new mode, tells the attached
 * AudioSyncSink to flush and reset its automatic language choice, and clears the pending audio
 * index and fullscreen callback. create copies the captured states into a fresh instance, and
 * invoke runs that instance once with Unit, so each launch reads the states as they are at that
 * moment.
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

public final class PlayerStateSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemChangeInfo $stableCallback;
    public final MutableState $isFullscreen$delegate;
    public final MutableState $isPipMode$delegate;
    public final MutableState $isReady$delegate;
    public final MutableState $isAttached$delegate;
    public final MutableState $isPrepared$delegate;
    public final MutableState $player;
    public final MutableState $pendingAudioIndexToSet$delegate;
    public final MutableState $pendingFullscreenCallback$delegate;

    public PlayerStateSync(ItemChangeInfo stableCallback, MutableState isFullscreen, MutableState isPipMode, MutableState isReady, MutableState isAttached, MutableState isPrepared, MutableState player, MutableState pendingAudioIndexToSet, MutableState pendingFullscreenCallback, Continuation continuation) {
        super(2, continuation);
        this.$stableCallback = stableCallback;
        this.$isFullscreen$delegate = isFullscreen;
        this.$isPipMode$delegate = isPipMode;
        this.$isReady$delegate = isReady;
        this.$isAttached$delegate = isAttached;
        this.$isPrepared$delegate = isPrepared;
        this.$player = player;
        this.$pendingAudioIndexToSet$delegate = pendingAudioIndexToSet;
        this.$pendingFullscreenCallback$delegate = pendingFullscreenCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayerStateSync(this.$stableCallback, this.$isFullscreen$delegate, this.$isPipMode$delegate, this.$isReady$delegate, this.$isAttached$delegate, this.$isPrepared$delegate, this.$player, this.$pendingAudioIndexToSet$delegate, this.$pendingFullscreenCallback$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayerStateSync) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        // Rethrows any failure delivered on resumption before any state is read.
        ResultKt.throwOnFailure(obj);
        List defaultList = kotlin.collections.CollectionsKt.emptyList();
        // Mode 2 (fullscreen while in picture-in-picture) takes precedence over mode 1. Mode 1
        // needs ready, attached and prepared all true and a non-null ExoPlayer, and anything else
        // is 0. For example, fullscreen and PiP both true with a ready player still give 2.
        boolean fullscreenInPip = ((Boolean) this.$isFullscreen$delegate.getValue()).booleanValue() && ((Boolean) this.$isPipMode$delegate.getValue()).booleanValue();
        boolean readyToPlay = ((Boolean) this.$isReady$delegate.getValue()).booleanValue() && ((Boolean) this.$isAttached$delegate.getValue()).booleanValue() && ((Boolean) this.$isPrepared$delegate.getValue()).booleanValue() && ((ExoPlayer) this.$player.getValue()) != null;
        if (fullscreenInPip) {
            i = 2;
        } else if (readyToPlay) {
            i = 1;
        } else {
            i = 0;
        }
        ItemChangeInfo itemChangeInfo = this.$stableCallback;
        // Only a change of mode resets state, so repeated runs with the same inputs leave the sink
        // and the pending values untouched.
        if (itemChangeInfo.indexChangeMask != i) {
            itemChangeInfo.indexChangeMask = i;
            AudioSyncSink audioSyncSink = itemChangeInfo.holder;
            if (audioSyncSink != null) {
                audioSyncSink.flushOnDiscontinuity();
            }
            // The holder is read and null-checked again, so each sink call is skipped on its own
            // when no sink is attached.
            AudioSyncSink audioSyncSink2 = this.$stableCallback.holder;
            if (audioSyncSink2 != null) {
                audioSyncSink2.resetAutoLanguage();
            }
            this.$pendingAudioIndexToSet$delegate.setValue(null);
            this.$pendingFullscreenCallback$delegate.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
