/*
 * Listens for the audio-becoming-noisy broadcast and, only while the shared playing state is true,
 * sets the shared paused state to true and sets the mpv "pause" property.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import is.xyz.mpv.MPV;
import kotlin.jvm.internal.Intrinsics;

public final class AudioNoisyReceiver extends BroadcastReceiver {
    public final MutableState playing;
    public final MutableState paused;
    public final MPV player;

    public AudioNoisyReceiver(MutableState playing, MutableState paused, MPV player) {
        super();
        this.playing = playing;
        this.paused = paused;
        this.player = player;
    }

    // Pauses playback when audio output is about to become noisy (e.g. headphones unplugged).
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent gives a null action, which fails the comparison below and ends the call.
        String action = intent != null ? intent.getAction() : null;
        if (!Intrinsics.areEqual(action, "android.media.AUDIO_BECOMING_NOISY")) {
            return;
        }
        // When nothing is playing, the broadcast is ignored and neither state nor player is
        // touched.
        if (!((Boolean)this.playing.getValue()).booleanValue()) {
            return;
        }
        try {
            // The UI state is written before the player property; any exception from either step
            // is dropped so the handler returns normally.
            this.paused.setValue(Boolean.TRUE);
            this.player.setPropertyBoolean("pause", true);
        } catch (Exception exception) {}
    }
}
