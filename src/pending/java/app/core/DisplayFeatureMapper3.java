package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper3 implements Transform {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a SidecarDisplayFeature.
        return SidecarMapper.toFeature((SidecarDisplayFeature) obj);
    }
}
