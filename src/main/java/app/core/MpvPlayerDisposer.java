/*
 * Tears down an mpv-backed player when its Compose DisposableEffect leaves composition. dispose
 * unregisters the noisy-audio receiver, abandons audio focus, detaches the event observer, marks
 * the player inactive and cancels the coroutine scope. It then stops and destroys the MPV
 * instance, clears the shared MPV state and passes null to the controller callback.
 */
package app.core;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import is.xyz.mpv.MPV;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class MpvPlayerDisposer implements DisposableEffectResult {
    public final ChannelSource2 $controller;
    public final MutableState<Boolean> $isActive;
    public final AudioManager $audioManager;
    public final Function1 $onControllerReady;
    public final MutableState<MPV> $mpv$delegate;
    public final AudioFocusRequest $focusRequest;
    public final MPV $mpv;
    public final PlayerEventObserver $mpvObserver;
    public final AudioNoisyReceiver $receiver;
    public final Context $context;
    public final CoroutineScope $position$delegate;

    public MpvPlayerDisposer(ChannelSource2 controller, Context context, AudioNoisyReceiver receiver, AudioManager audioManager, AudioFocusRequest focusRequest, MPV mpv, PlayerEventObserver mpvObserver, MutableState<Boolean> isActive, CoroutineScope scope, MutableState<MPV> mpvState, Function1 onControllerReady) {
        this.$controller = controller;
        this.$context = context;
        this.$receiver = receiver;
        this.$audioManager = audioManager;
        this.$focusRequest = focusRequest;
        this.$mpv = mpv;
        this.$mpvObserver = mpvObserver;
        this.$isActive = isActive;
        this.$position$delegate = scope;
        this.$mpv$delegate = mpvState;
        this.$onControllerReady = onControllerReady;
    }

    @Override
    public final void dispose() {
        this.$controller.getSourceUrl();
        // Each release step is best-effort; failures are ignored.
        try {
            this.$context.unregisterReceiver(this.$receiver);
        } catch (Exception e) {
        }
        try {
            this.$audioManager.abandonAudioFocusRequest(this.$focusRequest);
        } catch (Exception e) {
        }
        try {
            this.$mpv.removeObserver(this.$mpvObserver);
        } catch (Exception e) {
        }
        // Setting the flag and cancelling the scope are not in try blocks, so an exception from
        // either ends dispose before mpv is stopped or destroyed.
        this.$isActive.setValue(Boolean.FALSE);
        CoroutineScopeKt.cancel(this.$position$delegate, null);
        try {
            this.$mpv.command(new String[]{"stop"});
        } catch (Exception e) {
        }
        try {
            this.$mpv.destroy();
        } catch (Exception e) {
        }
        MutableState<MPV> mpvState = this.$mpv$delegate;
        // Clears the shared state only if it still holds this instance; if a different MPV has
        // been stored there since, it is left in place.
        if (mpvState.getValue() == this.$mpv) {
            mpvState.setValue(null);
        }
        // The callback gets null only after every earlier teardown step has run.
        this.$onControllerReady.invoke(null);
    }
}
