package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureTransform implements Transform {
    @Override
    public final Object invoke(Object input) {
        // Input must be a SidecarDisplayFeature, or the cast throws ClassCastException.
        return SidecarMapper.toDisplayFeature((SidecarDisplayFeature) input);
    }
}
