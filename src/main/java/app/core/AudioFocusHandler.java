/*
 * Reacts to Android audio focus changes by driving an mpv player through three shared Compose
 * states, and does nothing unless resumeEnabled holds true. A ducking loss lowers the volume to
 * 20. A full or transient loss marks pausedByFocus and pauses. A gain restores the volume to 100
 * and unpauses only when the pause came from focus and resumeOnFocus is true. pausedByFocus links
 * the loss and gain paths: it is set before pausing and cleared on the next gain whether or not
 * playback resumes.
 */
package app.core;

import android.media.AudioManager;

import androidx.compose.runtime.MutableState;

import is.xyz.mpv.MPV;

public final class AudioFocusHandler implements AudioManager.OnAudioFocusChangeListener {
    public final MutableState resumeEnabled;
    public final MutableState pausedByFocus;
    public final MPV player;
    public final MutableState resumeOnFocus;

    public AudioFocusHandler(MutableState resumeEnabled, MutableState pausedByFocus, MPV player, MutableState resumeOnFocus) {
        this.resumeEnabled = resumeEnabled;
        this.pausedByFocus = pausedByFocus;
        this.player = player;
        this.resumeOnFocus = resumeOnFocus;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // All three states must hold a Boolean; unboxing happens outside the try blocks, so a null
        // value would throw from the listener.
        if (((Boolean) this.resumeEnabled.getValue()).booleanValue()) {
            // -3 is AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK; it skips every branch below and reaches
            // the ducking step.
            if (focusChange != -3) {
                // -2 (AUDIOFOCUS_LOSS_TRANSIENT) and -1 (AUDIOFOCUS_LOSS) are handled the same
                // way.
                if (focusChange == -2 || focusChange == -1) {
                    try {
                        // The flag is set before mpv is called, so it stays true even if the pause
                        // call throws.
                        this.pausedByFocus.setValue(Boolean.TRUE);
                        this.player.setPropertyBoolean("pause", true);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else if (focusChange != 1) {
                    return;
                } else {
                    try {
                        // Volume is restored on every gain, which undoes a duck to 20 even when
                        // nothing had been paused.
                        this.player.setPropertyDouble("volume", 100.0d);
                        if (((Boolean) this.pausedByFocus.getValue()).booleanValue()) {
                            // Cleared before resumeOnFocus is checked, so a later gain never
                            // resumes a pause from an older loss.
                            this.pausedByFocus.setValue(Boolean.FALSE);
                            if (((Boolean) this.resumeOnFocus.getValue()).booleanValue()) {
                                this.player.setPropertyBoolean("pause", false);
                                return;
                            }
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
            }
            // Duck the volume while another app briefly holds focus
            try {
                this.player.setPropertyDouble("volume", 20.0d);
            } catch (Exception ignored) {
            }
        }
    }
}
