package app.core;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.jvm.functions.Function1;

/**
 * Graphics-layer block for a bottom sheet scaffold. Kind 0 selects one helper, and any other value
 * selects the other.
 */
public final class SheetScaffoldLayer implements Function1 {

    public final byte kind;
    public final SheetState sheetState;

    public SheetScaffoldLayer(SheetState sheetState, byte kind) {
        this.kind = kind;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // Kind 0 is left out (README): BottomSheetScaffold's private verticalScaleUp lambda reads SheetState's internal anchoredDraggableState; nothing builds kind 0.
                /* return BottomSheetScaffoldKt.ZVZCp1erxFFIMsqYzk(sheetState, (GraphicsLayerScope) obj); */
                return null;
            default:
                // Kind 1 is left out (README): BottomSheetScaffold's private verticalScaleDown lambda reads SheetState's internal anchoredDraggableState; nothing builds kind 1.
                /* return BottomSheetScaffoldKt.rhX8YioBegr6AUv9Lo(sheetState, (GraphicsLayerScope) obj); */
                return null;
        }
    }
}
