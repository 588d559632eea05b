/*
 * Packs three placement callbacks into one Function1 class, each capturing a single Placeable. The
 * byte fixed at construction picks the target: 0 goes to HeightInLinesNode, 1 to
 * TextFieldSizeConstrainerNode, and every other value to TextFieldSizeNode. invoke casts its
 * argument to Placeable.PlacementScope and forwards it together with the captured Placeable.
 */
package androidx.compose.foundation.text;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

// Shared placement lambda; type selects which body runs.
public final class PlacementScopeDispatcher implements Function1 {

    public final byte type;
    public final Placeable capturedPlaceable;

    public PlacementScopeDispatcher(Placeable placeable, byte type) {
        this.type = type;
        this.capturedPlaceable = placeable;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0: {
                Placeable $placeable = this.capturedPlaceable;
                Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) arg;
                return HeightInLinesNode.measure_3p2s80s$lambda$0($placeable, $this$layout);
            }
            case 1: {
                Placeable $placeable = this.capturedPlaceable;
                Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) arg;
                return TextFieldSizeConstrainerNode.apply($placeable, $this$layout);
            }
            // Any type other than 0 or 1, negative bytes included, lands here, so an unexpected
            // type routes to TextFieldSizeNode without error.
            default: {
                Placeable $placeable = this.capturedPlaceable;
                Placeable.PlacementScope $this$layout = (Placeable.PlacementScope) arg;
                return TextFieldSizeNode.measure_3p2s80s$lambda$0($placeable, $this$layout);
            }
        }
    }
}
