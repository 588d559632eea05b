/*
 * Thin wrappers over platform calls: the minimum volume of stream 3 from AudioManager, and a
 * DisplayCutout bottom safe inset whose value is discarded.
 */
package app.core;

import android.media.AudioManager;
import android.view.DisplayCutout;

public abstract class AudioDisplayUtils {
    public static int getMinStreamVolume(AudioManager audioManager) {
        // 3 = AudioManager.STREAM_MUSIC
        return audioManager.getStreamMinVolume(3);
    }

    public static void readSafeInsetBottom(DisplayCutout displayCutout) {
        displayCutout.getSafeInsetBottom();
    }
}
