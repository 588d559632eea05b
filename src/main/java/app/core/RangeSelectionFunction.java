/*
 * Adapts a two-argument date-range callback to one argument by pairing the incoming Long with a
 * fixed anchor; kind decides which side the anchor takes.
 */
package app.core;

import androidx.compose.material3.DateRangeInputKt;
import kotlin.jvm.functions.Function1;

public final class RangeSelectionFunction implements Function1 {
    // Selects which date-range callback the function forwards to.
    public final byte kind;
    public final kotlin.jvm.functions.Function2 state;
    public final Long anchor;

    public RangeSelectionFunction(kotlin.jvm.functions.Function2 state, Long anchor, byte b) {
        this.kind = b;
        this.state = state;
        this.anchor = anchor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // With anchor 5 and input 9, kind 0 calls state(9, 5) and any other kind calls state(5,
        // 9), so the anchor is the second argument for kind 0 and the first otherwise.
        switch (this.kind) {
            case 0:
                Long l = this.anchor;
                Long l2 = (Long) obj;
                this.state.invoke(l2, l);
                return kotlin.Unit.INSTANCE;
            default:
                Long l3 = this.anchor;
                Long l4 = (Long) obj;
                this.state.invoke(l3, l4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
