/*
 * Publishes head-tracker availability changes from the Android Spatializer into the owning
 * AudioOutputManager's headTrackingAvailable state flow. Whoever reads that flow sees the latest
 * reported boolean, and nothing else is stored here.
 */
package app.core;

import android.media.Spatializer;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HeadTrackerListener implements Spatializer.OnHeadTrackerAvailableListener {

    public HeadTrackerListener(AudioOutputManager audioManager) {
        this.owner = audioManager;
    }

    public final AudioOutputManager owner;

    @Override // android.media.Spatializer.OnHeadTrackerAvailableListener
    public final void onHeadTrackerAvailableChanged(Spatializer spatializer, boolean z) {
        AudioOutputManager audioManager = this.owner;
        MutableStateFlow mutableStateFlow = audioManager.headTrackingAvailable;
        // The flag is boxed and set as the new value, replacing any earlier state and notifying
        // the flow's collectors.
        mutableStateFlow.setValue(Boolean.valueOf(z));
    }
}
