package app.core;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

public final class ModalSheetCallback implements kotlin.jvm.functions.Function1 {
    // selects which sheet completion handler runs
    public final byte variant;
    public final SheetState sheetState;
    public final kotlin.jvm.functions.Function0 dismissHandler;

    public ModalSheetCallback(SheetState sheetState, kotlin.jvm.functions.Function0 dismissHandler, byte variant) {
        this.variant = variant;
        this.sheetState = sheetState;
        this.dismissHandler = dismissHandler;
    }

    @Override
    public final Object invoke(Object o) {
        byte variant = this.variant;
        kotlin.jvm.functions.Function0 dismissHandler = this.dismissHandler;
        SheetState sheetState = this.sheetState;
        // The argument must be a Throwable or null, otherwise the cast throws.
        Throwable cause = (Throwable) o;
        // Variant 0 selects the first completion handler; every other value, not only 1, falls
        // through to the second.
        switch (variant) {
            case 0:
                // ModalBottomSheet invokeOnCompletion lambda body (javap -c): dismiss once the sheet is hidden.
                if (!sheetState.isVisible()) {
                    dismissHandler.invoke();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // ModalBottomSheet invokeOnCompletion lambda body (javap -c): dismiss once the sheet is hidden.
                if (!sheetState.isVisible()) {
                    dismissHandler.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
