/*
 * Casts its argument to a SidecarDisplayFeature and returns the result of
 * SidecarAdapter.toFeature; an argument of another type throws ClassCastException.
 */
package app.core;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper3 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return androidx.window.layout.adapter.sidecar.SidecarAdapter.toFeature((SidecarDisplayFeature) obj);
    }
}
