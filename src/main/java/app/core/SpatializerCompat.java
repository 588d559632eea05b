/*
 * Static helpers that pass spatial-audio settings straight to the Android audio attribute builder
 * and spatializer.
 */
package app.core;

import android.media.AudioAttributes;
import android.media.Spatializer;

public abstract class SpatializerCompat {
    public static void setContentSpatialized(AudioAttributes.Builder builder, boolean z) {
        builder.setIsContentSpatialized(z);
    }

    public static void logImmersiveAudioLevel(Spatializer spatializer) {
        // The result is not used.
        spatializer.getImmersiveAudioLevel();
    }

    /**
     * The int is handed to the platform call unchanged.
     */
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
