package app.core;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

public final class ModalSheetCallback implements Function1 {
    // selects which sheet completion handler runs
    public final byte variant;
    public final SheetState sheetState;
    public final SheetDismissHandler dismissHandler;

    public ModalSheetCallback(SheetState sheetState, SheetDismissHandler dismissHandler, byte variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Object invoke(Object o) {
        byte variant = this.variant;
        SheetDismissHandler dismissHandler = this.dismissHandler;
        SheetState sheetState = this.sheetState;
        // The argument must be a Throwable or null, otherwise the cast throws.
        Throwable cause = (Throwable) o;
        // Variant 0 selects the first completion handler; every other value, not only 1, falls
        // through to the second.
        switch (variant) {
            case 0:
                return ModalBottomSheetKt.jH5sQpOLq91R6A0y6X(sheetState, dismissHandler, cause);
            default:
                return ModalBottomSheetKt.Pw2XURD0B4t1qcAbdW(sheetState, dismissHandler, cause);
        }
    }
}
