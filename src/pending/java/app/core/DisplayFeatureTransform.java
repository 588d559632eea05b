/*
 * Adapts SidecarAdapter.toDisplayFeature into a Kotlin one-argument function by casting each input
 * to SidecarDisplayFeature and returning the converted value.
 */
package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureTransform implements Function1 {
    @Override
    public final Object invoke(Object input) {
        return androidx.window.layout.adapter.sidecar.SidecarAdapter.toDisplayFeature((SidecarDisplayFeature) input);
    }
}
