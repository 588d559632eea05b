/*
 * Routes platform audio-focus changes to one of two handlers, chosen by the type byte given at
 * construction. Type 0 treats value as a media3 AudioFocusManager and calls its private
 * focus-change handler by reflection. Any other type treats value as the MusicPlaybackService and
 * pauses or resumes it. The service's audioFocusHeld and resumeOnFocus flags carry state from a
 * loss to the later gain, so a gain restarts playback only while one of them is set.
 */
package app.core;

import android.media.AudioManager;

import androidx.media3.common.audio.AudioFocusManager;

import cv.tvplus.service.MusicPlaybackService;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final byte type;
    public final Object value;

    /**
     * The constructor stores value without checking it. A value of the wrong class for its type
     * fails with ClassCastException only when a focus change arrives.
     */
    public AudioFocusListener(Object value, byte b) {
        this.type = b;
        this.value = value;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.type) {
            case 0:
                // media3's own listener body (AudioFocusManager::handlePlatformAudioFocusChange,
                // private in media3 1.10.1): reached by reflection.
                try {
                    // The method is looked up again on every callback. Any reflective failure,
                    // such as the method being absent, is rethrown unchecked as
                    // IllegalStateException.
                    java.lang.reflect.Method handler = AudioFocusManager.class.getDeclaredMethod("handlePlatformAudioFocusChange", int.class);
                    handler.setAccessible(true);
                    handler.invoke((AudioFocusManager) this.value, focusChange);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            default:
                MusicPlaybackService self = (MusicPlaybackService) this.value;
                MutableStateFlow playing = self.isPlayingState;
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        // Regained focus, resume if playback was paused by a focus loss
                        if (self.audioFocusHeld || self.resumeOnFocus) {
                            self.audioFocusHeld = false;
                            self.resumeOnFocus = false;
                            self.startPlayback();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        // Lost focus permanently, pause
                        if ((Boolean) playing.getValue()) {
                            self.audioFocusHeld = true;
                            self.pausePlayback();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        // Lost focus temporarily, pause
                        if ((Boolean) playing.getValue()) {
                            self.audioFocusHeld = true;
                            self.pausePlayback();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // Could duck, but pause instead
                        if ((Boolean) playing.getValue()) {
                            self.audioFocusHeld = true;
                            self.pausePlayback();
                        }
                        break;
                    default:
                        boolean debugEnabled = MusicPlaybackService.serviceRunning;
                        break;
                }
                return;
        }
    }
}
