/*
 * Places a time picker's period toggle. Given a PlacementScope, it passes the stored list and
 * Placeable to the horizontal layout helper for kind 0, or to the vertical one for any other kind,
 * and returns the helper's result.
 */
package androidx.compose.material3;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class VuhmGn2JAuEMRxfoR6 implements Function1 {
    public final byte Pw2XURD0B4t1qcAbdW;
    public final ArrayList oMgeOT3E0eAEcKzhC1;
    public final Placeable jOsuKThaWiAI6sroGy;

    /**
     * The byte parameter comes last but is stored first; it is the only input that selects the
     * orientation.
     */
    public VuhmGn2JAuEMRxfoR6(ArrayList arrayList, Placeable placeable, byte b) {
        this.Pw2XURD0B4t1qcAbdW = b;
        this.oMgeOT3E0eAEcKzhC1 = arrayList;
        this.jOsuKThaWiAI6sroGy = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.Pw2XURD0B4t1qcAbdW;
        Placeable placeable = this.jOsuKThaWiAI6sroGy;
        ArrayList arrayList = this.oMgeOT3E0eAEcKzhC1;
        Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
        switch (b) {
            case 0:
                return TimePickerKt$HorizontalPeriodToggle$measurePolicy$1$1.fqgfJP0XvsUMBqsh4U(arrayList, placeable, layout);
            default:
                return TimePickerKt$VerticalPeriodToggle$measurePolicy$1$1.fqgfJP0XvsUMBqsh4U(arrayList, placeable, layout);
        }
    }
}
