package app.core;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;
import kotlin.jvm.functions.Function1;

/**
 * Placement callback that forwards the stored rulers, index, offset and measurable to one of two
 * ruler alignment routines, chosen by direction.
 */
public final class RulerPlacement2 implements Function1 {
    public final Measurable measurable;
    public final RectRulers rulers;
    public final int rulerIndex;
    public final int rulerOffset;
    public final byte direction;

    public RulerPlacement2(RectRulers rulers, int rulerIndex, int rulerOffset, Measurable measurable, byte direction) {
        this.direction = direction;
        this.rulers = rulers;
        this.rulerIndex = rulerIndex;
        this.rulerOffset = rulerOffset;
        this.measurable = measurable;
    }

    @Override
    public final Object invoke(Object obj) {
        RectRulers rectRulers;
        int i;
        int i2;
        Measurable measurable;
        switch (this.direction) {
            case 0:
                rectRulers = this.rulers;
                i = this.rulerIndex;
                i2 = this.rulerOffset;
                measurable = this.measurable;
                // Kind 0 is left out (README): RulerAlignmentKt.EygNpP5QQLZqvsQ7ZA is an R8-merged private compose-ui placement lambda no public member reaches; nothing builds kind 0.
                /* return RulerAlignmentKt.EygNpP5QQLZqvsQ7ZA(rectRulers, i, i2, measurable, (Placeable.PlacementScope) obj); */
            default:
                rectRulers = this.rulers;
                i = this.rulerIndex;
                i2 = this.rulerOffset;
                measurable = this.measurable;
                // The default kind is left out (README): RulerAlignmentKt.rhX8YioBegr6AUv9Lo is an R8-merged private compose-ui placement lambda no public member reaches; nothing builds the default kind.
                /* return RulerAlignmentKt.rhX8YioBegr6AUv9Lo(rectRulers, i, i2, measurable, (Placeable.PlacementScope) obj); */
        }
        return null;
    }
}
