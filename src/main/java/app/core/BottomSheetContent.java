package app.core;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

public  final class BottomSheetContent implements kotlin.jvm.functions.Function0 {
    public final byte kind;
    public final FiniteAnimationSpec enterSpec;
    public final FiniteAnimationSpec exitSpec;
    public final SheetState sheetState;
    public final FiniteAnimationSpec dismissSpec;

    public BottomSheetContent(SheetState sheetState, FiniteAnimationSpec enterSpec, 
                        FiniteAnimationSpec exitSpec, FiniteAnimationSpec dismissSpec, 
                        byte kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.enterSpec = enterSpec;
        this.exitSpec = exitSpec;
        this.dismissSpec = dismissSpec;
    }

    @Override
    public Object invoke() {
        byte kind = this.kind;
        
        // Kind 0 selects the BottomSheetScaffoldKt call. Any other value selects
        // ModalBottomSheetKt.
        switch (kind) {
            // Kind 0 is left out (README): material3 StandardBottomSheet lambda calls internal SheetState setters (setShowMotionSpec$material3...); nothing builds kind 0.
            /* case 0:
                // Both branches pass sheetState and the three specs in the same order. Swapping
                // enterSpec and exitSpec at construction swaps them in either variant.
                return BottomSheetScaffoldKt.EygNpP5QQLZqvsQ7ZA(
                    sheetState, enterSpec, exitSpec, dismissSpec);
            */
            // Kind 1 is left out (README): material3 ModalBottomSheet lambda calls internal SheetState setters (setShowMotionSpec$material3...); nothing builds kind 1.
            /* default:
                return ModalBottomSheetKt.BKlRxusYMqJ3AAGzuF(
                    sheetState, enterSpec, exitSpec, dismissSpec);
            */
        }
        return null;
    }
}
