package app.core;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;
import kotlin.jvm.functions.Function1;

/**
 * The two constructors set caseId to 0 or 1. scope and payload hold different types in each case
 * and are cast back in invoke.
 */
public final class LazyLayoutPlacementLambda implements Function1 {
    public final byte caseId;
    public final int index;
    public final Object payload;
    public final int size;
    public final Object scope;

    public LazyLayoutPlacementLambda(int index, int size, ObjectIntSwissMap map, NearestRangeKeyIndexMap keyIndexMap) {
        this.caseId = (byte) 0;
        this.index = index;
        this.size = size;
        this.scope = map;
        this.payload = keyIndexMap;
    }

    public LazyLayoutPlacementLambda(RectRulers rectRulers, int index, int size, Placeable placeable) {
        this.caseId = (byte) 1;
        this.scope = rectRulers;
        this.index = index;
        this.size = size;
        this.payload = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.caseId;
        Object payload = this.payload;
        int size = this.size;
        int index = this.index;
        Object scope = this.scope;
        switch (b) {
            case 0:
                // Case 0 expects an IntervalList.Interval argument, and any other type throws
                // ClassCastException.
                // Kind 0 is left out (README): private init lambda of compose-foundation's internal NearestRangeKeyIndexMap, no public member reaches it; nothing builds kind 0.
                /* return NearestRangeKeyIndexMap.fqgfJP0XvsUMBqsh4U(index, size, (ObjectIntSwissMap) scope, (NearestRangeKeyIndexMap) payload, (IntervalList.Interval) obj); */
            default:
                // Case 1 expects a Placeable.PlacementScope argument.
                // Kind 1 is left out (README): private placement lambda of compose-ui RulerAlignment, absent from the compose-ui on the class path; nothing builds kind 1.
                /* return RulerAlignmentKt.vjspxkHoffCjRmriWH((RectRulers) scope, index, size, (Placeable) payload, (Placeable.PlacementScope) obj); */
                throw new UnsupportedOperationException("LazyLayoutPlacementLambda kind " + b + " is left out");
        }
    }
}
