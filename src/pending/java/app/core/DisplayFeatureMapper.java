/*
 * Adapts SidecarAdapter.mapFeature into a Function1, so it can be passed where a plain function is
 * expected, such as a collection mapping step.
 */
package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object sidecarDisplayFeature) {
        return androidx.window.layout.adapter.sidecar.SidecarAdapter.mapFeature((SidecarDisplayFeature) sidecarDisplayFeature);
    }
}
