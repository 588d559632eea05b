/*
 * Placement callback that lays measured children out in a single row or column, then puts any
 * overflow children at the point where that run ends. The mode byte picks the axis. Both lists are
 * held by reference, so they must be filled before the callback runs.
 */
package app.core;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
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
        // Mode 0 stacks vertically; any other mode stacks horizontally.
        switch (this.mode) {
            case 0: return place(this.placeables, this.offsets, placementScope, true);
            default: return place(this.placeables, this.offsets, placementScope, false);
        }
    }

    /**
     * Body of OverflowMeasurePolicy's two placement lambdas (material3, javap measure lambda$11 /
     * lambda$14): the first list is stacked one after another (downwards when vertical, else to
     * the right); every item of the optional second list is placed where the stack ends.
     */
    private static Object place(List first, List second, Placeable.PlacementScope placementScope, boolean vertical) {
        // Running edge of the stack: heights 20 and 30 put children at y 0 and 20, leaving offset
        // at 50.
        int offset = 0;
        for (int i = 0; i < first.size(); i++) {
            Placeable placeable = (Placeable) first.get(i);
            if (vertical) {
                placementScope.placeRelative(placeable, 0, offset, 0.0F);
                offset += placeable.getHeight();
            } else {
                placementScope.placeRelative(placeable, offset, 0, 0.0F);
                offset += placeable.getWidth();
            }
        }
        // Overflow items do not advance offset, so each one lands at the same spot and they
        // overlap; a null second list is skipped.
        if (second != null) {
            for (int i = 0; i < second.size(); i++) {
                Placeable placeable = (Placeable) second.get(i);
                if (vertical) {
                    placementScope.placeRelative(placeable, 0, offset, 0.0F);
                } else {
                    placementScope.placeRelative(placeable, offset, 0, 0.0F);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
