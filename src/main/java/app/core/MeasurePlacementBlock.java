package app.core;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

/**
 * A placement step shared by two measure policies, with kind fixed by the constructor used. Fields
 * are typed Object, and invoke casts them back by kind, so their contents must match that
 * constructor.
 */
public final class MeasurePlacementBlock implements Function1 {
    public final byte kind;
    public final Object offsets;
    public final MeasureScope measureScope;
    public final Object placeables;
    public final int measuredHeight;
    public final int measuredWidth;
    public final Object policy;

    public MeasurePlacementBlock(Placeable[] placeableArr, ColumnMeasurePolicy columnMeasurePolicy, int i, int i2, MeasureScope measureScope, int[] iArr) {
        this.kind = (byte) 0;
        this.placeables = placeableArr;
        this.policy = columnMeasurePolicy;
        this.measuredWidth = i;
        this.measuredHeight = i2;
        this.measureScope = measureScope;
        this.offsets = iArr;
    }

    /**
     * The argument order differs from the column constructor. Here the width comes before the
     * offsets list and the height comes last.
     */
    public MeasurePlacementBlock(ArrayList arrayList, MeasureScope measureScope2, SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy, int i, ArrayList arrayList2, int i2) {
        this.kind = (byte) 1;
        this.placeables = arrayList;
        this.measureScope = measureScope2;
        this.policy = segmentedButtonContentMeasurePolicy;
        this.measuredWidth = i;
        this.offsets = arrayList2;
        this.measuredHeight = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 is left out (README): foundation ColumnMeasurePolicy private placeHelper lambda uses private getCrossAxisPosition; nothing builds kind 0.
            /* case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // The arguments must follow the order the policy's placement helper expects.
                return ColumnMeasurePolicy.rhX8YioBegr6AUv9Lo((Placeable[]) this.placeables, (ColumnMeasurePolicy) this.policy, this.measuredWidth, this.measuredHeight, this.measureScope, (int[]) this.offsets, placementScope);
            */
            // Kind 1 is left out (README): material3 SegmentedButtonContentMeasurePolicy private measure lambda; nothing builds kind 1.
            /* default:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return SegmentedButtonContentMeasurePolicy.fqgfJP0XvsUMBqsh4U((ArrayList) this.placeables, this.measureScope, (SegmentedButtonContentMeasurePolicy) this.policy, this.measuredWidth, (ArrayList) this.offsets, this.measuredHeight, placementScope2);
            */
        }
        return null;
    }
}
