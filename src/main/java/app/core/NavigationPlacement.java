package app.core;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;

/**
 * One placement callback shared by navigation bar and rail. All values are captured when measuring
 * and applied later, when invoke receives the placement scope.
 */
public final class NavigationPlacement implements Function1 {
    // 0 places a navigation bar item, any other value a navigation rail item
    public final byte kind;
    public final Placeable startPlaceable;
    public final boolean showFlag;
    public final float startValue;
    public final Placeable middlePlaceable;
    public final int middleOffset;
    public final float middleValue;
    public final float middleExtra;
    public final Placeable endPlaceable;
    public final int endOffset;
    public final float endValue;
    public final Placeable trailingPlaceable;
    public final int trailingOffset;
    public final float trailingValue;
    public final int totalSize;
    public final MeasureScope measureScope;

    public NavigationPlacement(Placeable startPlaceable, boolean showFlag, float startValue, Placeable middlePlaceable, int middleOffset, float middleValue, float middleExtra, Placeable endPlaceable, int endOffset, float endValue, Placeable trailingPlaceable, int trailingOffset, float trailingValue, int totalSize, MeasureScope measureScope, byte kind) {
        this.kind = kind;
        this.startPlaceable = startPlaceable;
        this.showFlag = showFlag;
        this.startValue = startValue;
        this.middlePlaceable = middlePlaceable;
        this.middleOffset = middleOffset;
        this.middleValue = middleValue;
        this.middleExtra = middleExtra;
        this.endPlaceable = endPlaceable;
        this.endOffset = endOffset;
        this.endValue = endValue;
        this.trailingPlaceable = trailingPlaceable;
        this.trailingOffset = trailingOffset;
        this.trailingValue = trailingValue;
        this.totalSize = totalSize;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object scope) {
        // Both branches pass the same fields in the same order. Only kind decides which library
        // placement function runs, so the argument order must stay matched to both.
        switch (this.kind) {
            case 0: {
                MeasureScope measureScope = this.measureScope;
                // The argument must be a Placeable.PlacementScope; any other object fails this
                // cast with ClassCastException.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
                // Kind 0 is left out (README): material3 NavigationBar's private placeLabelAndIcon lambda uses the private IndicatorVerticalPadding (internal tokens) that no public member reaches; nothing builds kind 0.
                /* return NavigationBarKt.BKlRxusYMqJ3AAGzuF(this.startPlaceable, this.showFlag, this.startValue, this.middlePlaceable, this.middleOffset, this.middleValue, this.middleExtra, this.endPlaceable, this.endOffset, this.endValue, this.trailingPlaceable, this.trailingOffset, this.trailingValue, this.totalSize, measureScope, placementScope); */
                return null;
            }
            default: {
                MeasureScope measureScope = this.measureScope;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) scope;
                // Kind 1 is left out (README): material3 NavigationRail's private placeLabelAndIcon lambda uses the private IndicatorVerticalPaddingWithLabel (internal tokens) that no public member reaches; nothing builds kind 1.
                /* return NavigationRailKt.EygNpP5QQLZqvsQ7ZA(this.startPlaceable, this.showFlag, this.startValue, this.middlePlaceable, this.middleOffset, this.middleValue, this.middleExtra, this.endPlaceable, this.endOffset, this.endValue, this.trailingPlaceable, this.trailingOffset, this.trailingValue, this.totalSize, measureScope, placementScope); */
                return null;
            }
        }
    }
}
