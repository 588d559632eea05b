package app.core;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.graphics.GraphicsLayerScope;

/**
 * Graphics-layer block for a bottom sheet scaffold. Kind 0 selects one helper, and any other value
 * selects the other.
 */
public final class SheetScaffoldLayer implements Transform {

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
                return BottomSheetScaffoldKt.ZVZCp1erxFFIMsqYzk(sheetState, (GraphicsLayerScope) obj);
            default:
                return BottomSheetScaffoldKt.rhX8YioBegr6AUv9Lo(sheetState, (GraphicsLayerScope) obj);
        }
    }
}
