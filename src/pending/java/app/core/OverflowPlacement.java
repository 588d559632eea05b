package app.core;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class OverflowPlacement implements Function1 {
    public final byte mode;
    public final ArrayList placeables;
    public final List offsets;

    public OverflowPlacement(ArrayList p, ArrayList o, byte mode) {
        this.mode = mode;
        this.placeables = p;
        this.offsets = o;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
        // Mode 0 selects fqgfJP0XvsUMBqsh4U. Every other value, not only 1, falls through to
        // rhX8YioBegr6AUv9Lo.
        switch (this.mode) {
            case 0: return OverflowMeasurePolicy.fqgfJP0XvsUMBqsh4U(this.placeables, this.offsets, placementScope);
            default: return OverflowMeasurePolicy.rhX8YioBegr6AUv9Lo(this.placeables, this.offsets, placementScope);
        }
    }
}
