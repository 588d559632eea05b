/*
 * Adapts a placement callback to Function1: invoke casts its argument to Placeable.PlacementScope
 * and returns whatever EmptyMeasurePolicy.placementBlock$lambda$0 produces.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class EmptyPlacementFunction implements Function1 {

    public EmptyPlacementFunction() {
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) arg;
        return EmptyMeasurePolicy.placementBlock$lambda$0($this$layout);
    }
}
