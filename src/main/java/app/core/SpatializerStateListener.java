/*
 * Forwards Android Spatializer callbacks to an AudioOutputManager. Each callback stores the
 * reported flag in one of the owner's state holders, then calls updateSpatialSupport and then
 * updateQualityTier.
 */
package app.core;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final AudioOutputManager owner;

    public SpatializerStateListener(AudioOutputManager audioOutputManager) {
        this.owner = audioOutputManager;
    }

    @Override
    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean z) {
        // Throws NullPointerException for a null Spatializer before any owner state is changed.
        spatializer.getClass();
        AudioOutputManager audioOutputManager = this.owner;
        // Stores the reported value; both recomputations run on every callback.
        audioOutputManager.immersiveLevelActive.setValue(Boolean.valueOf(z));
        audioOutputManager.updateSpatialSupport();
        audioOutputManager.updateQualityTier();
    }

    @Override
    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean z) {
        spatializer.getClass();
        AudioOutputManager audioOutputManager = this.owner;
        // The enabled flag is stored before the two updates, so they run after the new value is in
        // place.
        audioOutputManager.spatializerEnabled.setValue(Boolean.valueOf(z));
        audioOutputManager.updateSpatialSupport();
        audioOutputManager.updateQualityTier();
    }
}
