package app.core;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function3;

public final class RulerPlacement3 implements Function3 {
    public final byte kind;
    public final RectRulers rulers;

    public RulerPlacement3(final RectRulers rulers, final byte kind) {
        this.kind = kind;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // The arguments must be a scope, a measurable and constraints, in that order, or the casts
        // throw ClassCastException.
        MeasureScope scope = (MeasureScope) o;
        Measurable measurable = (Measurable) o1;
        Constraints constraints = (Constraints) o2;
        // kind 0 uses one RulerAlignmentKt routine, and every other kind value uses the other.
        switch (this.kind) {
            default: {
                // The default kind is left out (README): RulerAlignmentKt.fqgfJP0XvsUMBqsh4U is an R8-merged private compose-ui measure lambda no public member reaches; nothing builds the default kind.
                /* return RulerAlignmentKt.fqgfJP0XvsUMBqsh4U(this.rulers, scope, measurable, constraints); */
            }
            case 0: {
                // Kind 0 is left out (README): RulerAlignmentKt.ZVZCp1erxFFIMsqYzk is an R8-merged private compose-ui measure lambda no public member reaches; nothing builds kind 0.
                /* return RulerAlignmentKt.ZVZCp1erxFFIMsqYzk(this.rulers, scope, measurable, constraints); */
            }
        }
        return null;
    }
}
