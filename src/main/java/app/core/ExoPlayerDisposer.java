/*
 * A Compose disposal callback that resets a MutableState when its effect leaves composition. The
 * kind field picks the reset: 0 writes 0, 1 stops and releases a held ExoPlayer and then writes
 * null, and any other value writes false.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

public final class ExoPlayerDisposer implements DisposableEffectResult {
    // Selects which state this disposer resets.
    public final byte kind;
    public final MutableState state;

    public ExoPlayerDisposer(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * This form always uses kind 1 and keeps no reference to the scope.
     */
    public ExoPlayerDisposer(MutableState state, DisposableEffectScope disposableEffectScope) {
        this.kind = 1;
        this.state = state;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                try {
                    this.state.setValue(0);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 1:
                ExoPlayer player = (ExoPlayer) this.state.getValue();
                if (player != null) {
                    // Stop and release each have their own try, so release still runs if stop
                    // throws.
                    try {
                        player.stop();
                    } catch (Throwable unused2) {
                    }
                    try {
                        player.release();
                    } catch (Throwable unused3) {
                    }
                }
                // The state is cleared after release so later readers do not get the released
                // player.
                this.state.setValue(null);
                return;
            default:
                try {
                    this.state.setValue(Boolean.FALSE);
                    return;
                } catch (Exception unused4) {
                    return;
                }
        }
    }
}
