/*
 * Holds nine values captured at construction. When run with a Placeable.PlacementScope, it passes
 * all nine plus that scope to the bottom-sheet scaffold placement helper and returns that helper's
 * result. The lists, the SheetState and the Function0 are kept by reference, so changes the
 * creator makes to them before invocation are seen by the helper.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PfSP7hRQTHFRgfwFv1 implements Function1 {
    public final ArrayList Pw2XURD0B4t1qcAbdW;
    public final int oMgeOT3E0eAEcKzhC1;
    public final ArrayList jOsuKThaWiAI6sroGy;
    public final SheetState zOOLl8p2UvLg3e5F6W;
    public final Function0 EmezeNwbUisRTlu3aX;
    public final int hXY4itPke1QVrbAcw8;
    public final ArrayList jH5sQpOLq91R6A0y6X;
    public final ArrayList F4ACvKDjsudDhhcVel;
    public final int hhKXxaRz1D3aYZPBdW;

    /**
     * Parameters are stored in the same order the helper receives them in invoke, so a new
     * captured value must go in the same position on both sides.
     */
    public PfSP7hRQTHFRgfwFv1(ArrayList firstList, int firstValue, ArrayList secondList, SheetState sheetState, Function0 nodeFactory, int secondValue, ArrayList thirdList, ArrayList fourthList, int thirdValue) {
        this.Pw2XURD0B4t1qcAbdW = firstList;
        this.oMgeOT3E0eAEcKzhC1 = firstValue;
        this.jOsuKThaWiAI6sroGy = secondList;
        this.zOOLl8p2UvLg3e5F6W = sheetState;
        this.EmezeNwbUisRTlu3aX = nodeFactory;
        this.hXY4itPke1QVrbAcw8 = secondValue;
        this.jH5sQpOLq91R6A0y6X = thirdList;
        this.F4ACvKDjsudDhhcVel = fourthList;
        this.hhKXxaRz1D3aYZPBdW = thirdValue;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList firstList = this.Pw2XURD0B4t1qcAbdW;
        int firstValue = this.oMgeOT3E0eAEcKzhC1;
        ArrayList secondList = this.jOsuKThaWiAI6sroGy;
        SheetState sheetState = this.zOOLl8p2UvLg3e5F6W;
        Function0 nodeFactory = this.EmezeNwbUisRTlu3aX;
        int secondValue = this.hXY4itPke1QVrbAcw8;
        ArrayList thirdList = this.jH5sQpOLq91R6A0y6X;
        ArrayList fourthList = this.F4ACvKDjsudDhhcVel;
        int thirdValue = this.hhKXxaRz1D3aYZPBdW;

        // The argument must be a Placeable.PlacementScope; any other type throws
        // ClassCastException before the helper runs.
        return BottomSheetScaffoldKt$BottomSheetScaffoldLayout$1$1.fqgfJP0XvsUMBqsh4U(
            firstList, firstValue, secondList, sheetState, nodeFactory, secondValue, thirdList, fourthList, thirdValue, (Placeable.PlacementScope) obj
        );
    }
}
