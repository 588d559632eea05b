/*
 * Pauses and unpauses an mpv player in step with its lifecycle owner, reading and writing Compose
 * state shared with whoever built the observer. On resume it sets isResumed to true and unpauses
 * only when resumeOnPlay is true and neither isLocked nor isOverlayShown is true. On pause it sets
 * isResumed to false and pauses whenever resumeOnPlay is true. The player is read from
 * playerHandle at event time and may be null, in which case nothing is sent; other events do
 * nothing.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import is.xyz.mpv.MPV;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class PlayerLifecycleObserver implements LifecycleEventObserver {
    public final MutableState isLocked;
    public final MutableState isOverlayShown;
    public final MutableState isResumed;
    public final MutableState playerHandle;
    public final MutableState resumeOnPlay;

    /**
     * Arguments are taken in the order isResumed, resumeOnPlay, playerHandle, isLocked,
     * isOverlayShown, which differs from the field order. The Boolean states must hold non-null
     * values, since they are cast and unboxed.
     */
    public PlayerLifecycleObserver(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.isResumed = mutableState;
        this.resumeOnPlay = mutableState2;
        this.playerHandle = mutableState3;
        this.isLocked = mutableState4;
        this.isOverlayShown = mutableState5;
    }

    public final void onStateChanged(LifecycleOwner lifecycleSource, Lifecycle.Event lifecycleEvent) {
        // Lifecycle.Event ordinals follow the enum order, so 2 is ON_RESUME and 3 is ON_PAUSE.
        int ordinal = lifecycleEvent.ordinal();
        MutableState mutableState = this.resumeOnPlay;
        MutableState mutableState2 = this.playerHandle;
        switch (ordinal) {
            case 2:
                this.isResumed.setValue(Boolean.TRUE);
                // For example, with resumeOnPlay true, isLocked false and the overlay shown,
                // isResumed still becomes true, but the player stays paused.
                if (!((Boolean) mutableState.getValue()).booleanValue() || ((Boolean) this.isLocked.getValue()).booleanValue() || ((Boolean) this.isOverlayShown.getValue()).booleanValue()) {
                    return;
                }
                try {
                    // A handle holding something other than an MPV throws ClassCastException here,
                    // which the catch below also swallows.
                    MPV mpv = (MPV) mutableState2.getValue();
                    if (mpv != null) {
                        mpv.setPropertyBoolean("pause", false);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // player errors are ignored
                    return;
                }
            case 3:
                // isResumed is cleared on every pause, before and regardless of the resumeOnPlay
                // check.
                this.isResumed.setValue(Boolean.FALSE);
                // Unlike resume, pausing ignores the lock and overlay states.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    try {
                        MPV mpv2 = (MPV) mutableState2.getValue();
                        if (mpv2 != null) {
                            mpv2.setPropertyBoolean("pause", true);
                            return;
                        }
                        return;
                    } catch (Exception e2) {
                        // player errors are ignored
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
}
