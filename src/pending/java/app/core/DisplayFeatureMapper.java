package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements Transform {
    @Override
    public final Object invoke(Object sidecarDisplayFeature) {
        // The input must be a SidecarDisplayFeature, otherwise this throws ClassCastException.
        return SidecarMapper.mapFeature((SidecarDisplayFeature) sidecarDisplayFeature);
    }
}
